/*
 * Shows a pattern-lock screen, with fingerprint unlock added when that preference is on and the
 * device is at least Marshmallow. The stored pattern code is loaded off the main thread into
 * patternKey. Each finished drawing is turned into a digit string and compared with it. A match
 * posts an "Unlock" event, resets the grid and opens the home screen; a mismatch marks the grid
 * wrong and clears it a second later. A fingerprint success also resets the grid and goes home.
 */
package com.gallafen.dianmao.hide.ui.patternLock

import android.os.Bundle
import android.widget.Toast
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.lifecycleScope
import com.base.framework.event.FlowEventBus
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.databinding.ActivityPattrenLockBinding
import com.gallafen.dianmao.hide.ui.BaseCodeActivity
import com.gallafen.dianmao.hide.ui.patternLock.lock.FingerprintCore
import com.gallafen.dianmao.hide.ui.patternLock.utils.PreferenceUtils
import com.gallafen.dianmao.hide.ui.patternLock.utils.Utilities
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class PatternLockActivity : AppCompatActivity() {
    private var fingerprintCore: FingerprintCore? = null
    private lateinit var bind: ActivityPattrenLockBinding
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (PreferenceUtils.getFingerprintEnable(applicationContext) && Utilities.ATLEAST_MARSHMALLOW) {
            fingerprintCore = FingerprintCore(this).also {
                // resultListener is a property initializer, so it is already set when the activity
                // is constructed and is non-null here.
                it.setFingerprintManager(resultListener)
            }
        }
        bind = ActivityPattrenLockBinding.inflate(layoutInflater)
        setContentView(bind.root)
        initViews()

    }
    /**
     * This stays empty until the IO coroutine in initViews finishes. Until then, back presses fall
     * through to the default behaviour.
     */
    private var patternKey:String = ""

    override fun onBackPressed() {
        if(patternKey.isEmpty()){
            super.onBackPressed()
        }else{
            // With a pattern set, back only closes the whole task when this is its root
            if (isTaskRoot) {
                finishAffinity()
            }
        }
    }

    private fun initViews() {
        // This checks only the preference, not the API level used in onCreate.
        if (PreferenceUtils.getFingerprintEnable(applicationContext)) {
            bind.messageText.setText(R.string.unlock_draw_pattern_or_fingerprint)
        } else {
            bind.messageText.setText(R.string.unlock_draw_pattern)
        }
        with(bind.unlockPattern) {
            setSaveEnabled(false)
            setFocusable(false)
            setTactileFeedbackEnabled(false)
            setInStealthMode(false)

        }
        bind.unlockPattern.setOnPatternListener(UnlockPatternListener())

        // The stored code is read on the IO dispatcher, and the result is written to patternKey
        // when it arrives.
        lifecycleScope.launch(Dispatchers.IO){
            patternKey = Hide.getPatternCode(this@PatternLockActivity)
        }

    }

    /**
     * This is posted after a wrong attempt to wipe the grid. onPatternStart removes it, so a new
     * drawing is not cleared mid-stroke.
     */
    private val cancelPatternRunnable = Runnable {
        bind.unlockPattern.clearPattern()
    }

    inner class UnlockPatternListener : LockPatternView.OnPatternListener {
        override fun onPatternStart() {
            bind.unlockPattern.removeCallbacks(cancelPatternRunnable)
        }

        override fun onPatternCleared() {

        }

        override fun onPatternCellAdded(pattern: List<LockPatternView.Cell>) {
        }

        override fun onPatternDetected(pattern: List<LockPatternView.Cell>) {
            // The digit string of the drawn cells must equal the stored code exactly. For example,
            // cells (0,0), (1,1), (2,2) give "159".
            val isCorrect = getNumericPwd(pattern) == patternKey
            if (isCorrect) {
                lifecycleScope.launch {
                    // Other screens subscribed to the "Unlock" key on the bus get the value
                    // "success".
                    FlowEventBus.post("Unlock","success")
                }

                reset()
                BaseCodeActivity.toHomeActivity(this@PatternLockActivity)

            } else {
                // The wrong mode stays visible for 1000 ms before the pattern is cleared.
                bind.unlockPattern.setDisplayMode(LockPatternView.DisplayMode.Wrong)
                bind.unlockPattern.postDelayed(cancelPatternRunnable, 1000L)
            }
        }

    }


    /**
     * This re-enables input and empties the grid. Both the pattern and the fingerprint success
     * paths call it before leaving.
     */
    fun reset() {
        with(bind.unlockPattern) {
            enableInput()
            isEnabled = true
            clearPattern()
        }

    }

    override fun onDestroy() {
        // The fingerprint core is released and dropped, and the listener is nulled. This drops
        // both references before the activity goes away.
        fingerprintCore?.let {
            it.onDestroy()
            fingerprintCore = null
        }
        resultListener = null
        super.onDestroy()
        bind.unlockPattern.clearPattern()
    }

    private var resultListener: FingerprintCore.IFingerprintResultListener? = object : FingerprintCore.IFingerprintResultListener {
        override fun onAuthenticateSuccess() {
            reset()
            // Fingerprint success returns RESULT_OK to the caller and, like pattern success, goes
            // on to the home screen when this lock screen is the task root.
            setResult(RESULT_OK)
            BaseCodeActivity.toHomeActivity(this@PatternLockActivity)
        }

        override fun onStartAuthenticateResult(isSuccess: Boolean) {

        }

        override fun onAuthenticateFailed(helpId: Int) {
            // Only help id 0 shows a toast; other ids are ignored.
            if (helpId == 0) {

                Toast.makeText(this@PatternLockActivity, "Try again", Toast.LENGTH_SHORT).show()
            }
        }

        override fun onAuthenticateError(errMsgId: Int, errString: CharSequence) {
        }
    }




    companion object {
        // Maps each cell of the 3x3 grid to a digit 1-9 and joins them
        fun getNumericPwd(pattern: List<LockPatternView.Cell>): String {
            var pwd = ""
            for (cell in pattern) {
                // The index is row-major, plus one. For example, row 1, column 2 gives 1*3+2+1 =
                // 6, so a path (0,0), (0,1), (1,2) becomes "126".
                val num = (cell.row * 3 + cell.column) + 1
                pwd += num
            }
            return pwd
        }

    }
}
