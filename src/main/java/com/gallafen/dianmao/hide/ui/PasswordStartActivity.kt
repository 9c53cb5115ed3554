/*
 * Shows the numeric code entry and passes each complete entry to checkPassword from
 * BaseCodeActivity. A false result shakes the field and empties it for the next try, and partial
 * entries are ignored.
 */
package com.gallafen.dianmao.hide.ui

import android.os.Bundle
import com.gallafen.dianmao.hide.databinding.ActivityPasswordHideBinding

/**
 * Lock screen for a numeric password; BaseCodeActivity checks the code, posts "Unlock" and leaves.
 */
class PasswordStartActivity : BaseCodeActivity() {
    private lateinit var bind: ActivityPasswordHideBinding

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityPasswordHideBinding.inflate(layoutInflater)
        setContentView(bind.root)
        // Focus goes to the code field at once, so typing reaches it without a tap.
        bind.codeInputView.requestFocus()
        bind.codeInputView.setAfterTextChanged { text, isComplete, _ ->
            if (isComplete && !checkPassword(text)) {
                bind.codeInputView.shakeAnimation()
                bind.codeInputView.setCodeText("", false)
            }
        }
    }
}
