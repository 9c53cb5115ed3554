/*
 * Screen for managing the lock that guards the app. It keeps its labels and buttons in step with
 * the current lock kind held by SetCodeVM, and sends each button through a check of the existing
 * password or pattern before acting. The view model's codeInfo is the one shared state: it is
 * collected to drive the display and read directly on each click. The check dialog,
 * CheckPasswordDialog or CheckPatternDialog, is picked by the current lock kind. When no lock is
 * set, the change and pattern buttons skip the check and the close button does nothing.
 */
package com.gallafen.dianmao.hide.ui.setPassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.Toast
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.flowWithLifecycle
import androidx.lifecycle.lifecycleScope
import com.base.common.model.CodeInfo
import com.base.framework.ext.updateVisibility
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.databinding.ActivityPasswordSettingsBinding
import com.gallafen.dianmao.hide.ui.patternLock.CheckPatternDialog
import com.gallafen.dianmao.hide.ui.patternLock.ChoosePatternActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.distinctUntilChanged

class PasswordSettingsActivity : AppCompatActivity() {

    lateinit var bind: ActivityPasswordSettingsBinding
    /**
     * Scoped to this activity by viewModels(), so the same instance survives configuration changes
     * such as rotation.
     */
    private val data: SetCodeVM by viewModels()

    companion object {
        fun start(context: Context) {
            context.startActivity(Intent(context, PasswordSettingsActivity::class.java))
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        bind = ActivityPasswordSettingsBinding.inflate(layoutInflater)
        setContentView(bind.root)

        // The collector runs on IO, so view updates are switched to Main. flowWithLifecycle
        // collects only while the activity is at least STARTED and restarts on return.
        // distinctUntilChanged drops repeated values, and collectLatest cancels an unfinished
        // update when a newer value arrives.
        lifecycleScope.launch(Dispatchers.IO) {
            data.codeInfo.flowWithLifecycle(lifecycle, Lifecycle.State.STARTED).distinctUntilChanged()
                .collectLatest { info ->
                    withContext(Dispatchers.Main) {
                        // The close button shows only when some lock is set. For Password or
                        // Pattern exactly one of the two "on" labels shows, and for null neither
                        // does.
                        bind.closePassword.updateVisibility(info != null, true)
                        bind.passwordOnText.updateVisibility(info == CodeInfo.Password)
                        bind.patternOnText.updateVisibility(info == CodeInfo.Pattern)
                        // The tip reads as "set" when no lock exists and as "change" otherwise.
                        bind.setTip2.text = if (info == null) "设置锁屏密码" else "更改锁屏密码"

                    }
                }
        }

        bind.closePassword.setOnClickListener {
            // The lock kind is read at click time, so the dialog chosen matches the value current
            // when the user taps.
            when (data.codeInfo.value) {
                CodeInfo.Password -> {
                    val checkPasswordDialog = CheckPasswordDialog()
                    checkPasswordDialog.setOkPass {
                        // Runs only after the dialog reports a passing check. It writes an empty
                        // string through setPassword and then confirms with a toast.
                        Hide.setPassword(checkPasswordDialog.requireContext(), "")
                        // The callback is a suspend block whose dispatcher the dialog decides, so
                        // the toast is posted on Main.
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                checkPasswordDialog.requireContext(),
                                "密码已关闭",
                                Toast.LENGTH_SHORT
                            )
                                .show()
                        }
                    }
                    checkPasswordDialog.show(supportFragmentManager, null)
                }

                CodeInfo.Pattern -> {
                    val checkPatternDialog = CheckPatternDialog()
                    checkPatternDialog.setOkPass {
                        // Same sequence as the password branch, written through setPatternCode
                        // instead.
                        Hide.setPatternCode(checkPatternDialog.requireContext(), "")
                        withContext(Dispatchers.Main) {
                            Toast.makeText(
                                checkPatternDialog.requireContext(),
                                "密码已关闭",
                                Toast.LENGTH_SHORT
                            ).show()
                        }
                    }
                    checkPatternDialog.show(supportFragmentManager, null)
                }

                // With no lock set, the click is ignored; the button is also hidden in this state
                // by the collector above.
                null -> {

                }
            }
        }

        bind.changePassword.setOnClickListener {

            // Opening the text password editor requires passing a check of the current lock,
            // whichever kind it is. With no lock, the editor opens directly.
            when (data.codeInfo.value) {
                CodeInfo.Password -> {
                    val checkPasswordDialog = CheckPasswordDialog()
                    checkPasswordDialog.setOkPass {
                        withContext(Dispatchers.Main) {
                            setPassword()
                        }
                    }
                    checkPasswordDialog.show(supportFragmentManager, null)
                }

                CodeInfo.Pattern -> {
                    val checkPatternDialog = CheckPatternDialog()
                    checkPatternDialog.setOkPass {
                        withContext(Dispatchers.Main) {
                            setPassword()
                        }
                    }
                    checkPatternDialog.show(supportFragmentManager, null)
                }

                null -> {
                    setPassword()
                }
            }


        }

        bind.patternLock.setOnClickListener {

            // Same gate as the change button, but verification leads to the pattern chooser, so a
            // user with a text password can switch to a pattern.
            when (data.codeInfo.value) {
                CodeInfo.Password -> {
                    val checkPasswordDialog = CheckPasswordDialog()
                    checkPasswordDialog.setOkPass {
                        withContext(Dispatchers.Main) {
                            setPattern()
                        }
                    }
                    checkPasswordDialog.show(supportFragmentManager, null)
                }

                CodeInfo.Pattern -> {
                    val checkPatternDialog = CheckPatternDialog()
                    checkPatternDialog.setOkPass {
                        withContext(Dispatchers.Main) {
                            setPattern()
                        }
                    }
                    checkPatternDialog.show(supportFragmentManager, null)
                }

                null -> {
                    setPattern()
                }
            }

        }
    }


    /**
     * Opens SetPasswordActivity. It is reached directly when no lock exists, or after the current
     * lock passes its check.
     */
    private fun setPassword() {
        SetPasswordActivity.start(this)
    }

    /**
     * Opens the pattern chooser, under the same conditions as setPassword.
     */
    private fun setPattern() {
        ChoosePatternActivity.startChooseLock(this)
    }

}
