package com.gallafen.dianmao.hide.ui.patternLock

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.View
import android.view.Window
import android.widget.Button
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.ViewCompat
import androidx.core.view.WindowCompat
import androidx.core.view.WindowInsetsCompat
import androidx.lifecycle.lifecycleScope

import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.ui.patternLock.utils.LockPatternUtils
import com.gallafen.dianmao.hide.ui.patternLock.views.LinearLayoutWithDefaultTouchRecepient
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView.Cell
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView.DisplayMode
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView.OnPatternListener

import java.util.ArrayList
import java.util.Collections

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Screen where the user draws a new unlock pattern and then draws it again to confirm it. The
 * confirmed pattern is stored as its numeric code. The flow is driven by Stage, and each Stage
 * fixes the header, the back button state and whether input is accepted.
 */
class ChoosePatternActivity : AppCompatActivity(), View.OnClickListener {
    /**
     * The sample pattern animated on the help screen.
     */
    private val mAnimatePattern = Collections.unmodifiableList(
        createAnimatePattern()
    )

    /**
     * The pattern listener that responds according to a user choosing a new
     * lock pattern.
     */
    private var mChooseNewLockPatternListener: OnPatternListener = object : OnPatternListener {
        override fun onPatternStart() {
            // A new drawing cancels any pending delayed clear, so the wrong-pattern timeout cannot
            // wipe the pattern being drawn.
            mLockPatternView!!.removeCallbacks(mClearPatternRunnable)
            patternInProgress()
        }

        override fun onPatternCleared() {
            // Nothing is pending once the view is already clear, so the delayed clear is dropped.
            mLockPatternView!!.removeCallbacks(mClearPatternRunnable)
        }

        override fun onPatternCellAdded(pattern: List<Cell>) {
        }

        override fun onPatternDetected(pattern: List<Cell>) {
            if (mUiStage == Stage.NeedToConfirm || mUiStage == Stage.ConfirmWrong) {
                // Both confirm stages are entered only after a valid first choice was stored, so a
                // null here means the stage and the pattern are out of sync.
                if (mChosenPattern == null) throw IllegalStateException(
                    "null chosen pattern in stage 'need to confirm"
                )
                // List equality compares size and each cell in order, so the same cells drawn in
                // another order count as a mismatch.
                if (mChosenPattern == pattern) {
                    mChosenPattern?.let {
                        // The code is computed on the main thread before the launch, so the
                        // coroutine works on a fixed value.
                        val numericPwd = PatternLockActivity.getNumericPwd(it)
                        // Storage runs on the IO dispatcher. The toast and finish() must go back
                        // to Main. lifecycleScope cancels this work if the activity is destroyed
                        // first.
                        lifecycleScope.launch(Dispatchers.IO) {
                            Hide.setPassword(this@ChoosePatternActivity, "")
                            Hide.setPatternCode(
                                this@ChoosePatternActivity,
                                numericPwd
                            )
                            withContext(Dispatchers.Main) {
                                Toast.makeText(this@ChoosePatternActivity, R.string.set_success, Toast.LENGTH_SHORT)
                                    .show()
                                finish()
                            }
                        }
                    }
                } else {
                    updateStage(Stage.ConfirmWrong)
                }
            } else if (mUiStage == Stage.Introduction || mUiStage == Stage.ChoiceTooShort) {
                // Minimum length is 4 cells. The ChoiceTooShort header is formatted with the same
                // 4 in updateStage, so change both together.
                if (pattern.size < 4) {
                    updateStage(Stage.ChoiceTooShort)
                } else {
                    // Takes a copy so the stored choice does not share the list object passed in
                    // by the view.
                    mChosenPattern = ArrayList(pattern)
                    updateStage(Stage.FirstChoiceValid)
                }
            } else {
                // HelpScreen never becomes mUiStage, and FirstChoiceValid is replaced at once by
                // NeedToConfirm, so only a stage/listener mismatch reaches this.
                throw IllegalStateException(
                    "Unexpected stage $mUiStage when " + "entering the pattern."
                )
            }
        }

        /**
         * PatternInProgress
         */
        private fun patternInProgress() {
            // Back stays disabled while drawing. The next updateStage call sets it again from
            // leftMode.enabled.
            mHeaderText!!.setText(R.string.lockpattern_recording_inprogress)
            mFooterText!!.setText("")
            mBackButton!!.isEnabled = false
        }
    }
    /**
     * The current stage in the stages menu.
     */
    private var mUiStage = Stage.Introduction

    /**
     * The lock pattern view.
     */
    protected var mLockPatternView: LockPatternView? = null

    /**
     * The footer button's text.
     */
    private var mFooterRightButton: TextView? = null

    /**
     * The footer message, which will be updated when the stage changes.
     */
    protected var mFooterText: TextView? = null

    /**
     * The header text, which will be updated when the stage changes.
     */
    protected var mHeaderText: TextView? = null
    protected var mTitleText: TextView? = null
    private var topImage: ImageView? = null
    private var mBackButton: ImageView? = null

    //help 相关
    private var helpScreen: ConstraintLayout? = null
    private var helpDarkPanel: FrameLayout? = null
    private var lockPatternFinish: RelativeLayout? = null

    /**
     * The pattern drawn by the user.
     */
    private var mChosenPattern: List<Cell>? = null

    /**
     * 绘制九宫格图案
     *
     * @return
     */
    private fun createAnimatePattern(): List<Cell> {
        // Five cells, above the 4-cell minimum, so the sample shows a pattern that would be
        // accepted.
        val animPattern: MutableList<Cell> = ArrayList()
        animPattern.add(Cell.of(0, 0))
        animPattern.add(Cell.of(0, 1))
        animPattern.add(Cell.of(0, 2))
        animPattern.add(Cell.of(1, 2))
        animPattern.add(Cell.of(2, 2))
        return animPattern
    }

    /**
     * The states of the left footer button.
     */
    enum class LeftButtonMode
    /**
     * @param text         The displayed text for this mode.
     * @param enabled      Whether the button should be enabled.
     */
    (
        /**
         * The text of the left button.
         */
        val text: Int,
        /**
         * Whether it is enabled.
         */
        val enabled: Boolean
    ) {
        /**
         * Left footer button text is "Cancel"
         */
        Cancel(
            R.string.cancel, true
        ),

        /**
         * Left footer button text is "Cancel" and it's disabled.
         */
        CancelDisabled(
            R.string.cancel, false
        ),

        /**
         * Left footer button text is "Retry".
         */
        Retry(
            R.string.lockpattern_retry_button_text, true
        ),

        /**
         * Left footer button text is "Retry" and it's disabled.
         */
        RetryDisabled(
            R.string.lockpattern_retry_button_text, false
        ),

        /**
         * Left footer button text is "back".
         */
        Back(
            R.string.lockpattern_back_button_text, true
        ),

        /**
         * Left footer button is gone.
         */
        Gone(
            ID_EMPTY_MESSAGE, false
        );
    }

    /**
     * The states of the right button.
     */
    enum class RightButtonMode
    /**
     * @param text    The displayed text for this mode.
     * @param enabled Whether the button should be enabled.
     */
    (
        /**
         * The text of the right button.
         */
        val text: Int,
        /**
         * Whether it is enabled.
         */
        val enabled: Boolean
    ) {
        /**
         * Right footer button text is "Continue"
         */
        Continue(
            R.string.lockpattern_continue_button_text, true
        ),

        /**
         * Right footer button text is "Continue" and it's disabled.
         */
        ContinueDisabled(
            R.string.lockpattern_continue_button_text, false
        ),

        /**
         * Right footer button text is "Confirm"
         */
        Confirm(
            R.string.confirm, true
        ),

        /**
         * Right footer button text is "Confirm" and it's disabled.
         */
        ConfirmDisabled(
            R.string.confirm, false
        ),

        /**
         * Right footer button text is "Ok".
         */
        Ok(
            android.R.string.ok, true
        );
    }

    /**
     * 显示状态实例
     * The states of the left and right buttons.
     *
     * @param headerMessage HeaderMessage
     * @param leftMode      LeftButtonMode
     * @param rightMode     RightButtonMode
     * @param footerMessage FooterMessage
     * @param patternEnabled Whether the pattern widget is enabled.
     */
    private enum class Stage
        (
        /**
         * The message displayed at the top.
         */
        val headerMessage: Int,
        /**
         * The mode of the left button.
         */
        val leftMode: LeftButtonMode,
        /**
         * The mode of the right button.
         */
        val rightMode: RightButtonMode,
        /**
         * The message displayed at the bottom.
         */
        val footerMessage: Int,
        /**
         * Whether the pattern widget is enabled.
         */
        val patternEnabled: Boolean
    ) {
        /**
         * 启动类-绘制解锁图案
         * Introduction LeftMode:Cancel,RightMode:ContinueDisabled.
         */
        Introduction(
            R.string.lockpattern_recording_intro_header,
            LeftButtonMode.Cancel,
            RightButtonMode.ContinueDisabled,
            R.string.lockpattern_recording_intro_footer2,
            true
        ),

        /**
         * help类 help:Gone,RightMode:Ok.
         */
        HelpScreen(
            R.string.lockpattern_settings_help_how_to_record,
            LeftButtonMode.Gone,
            RightButtonMode.Ok,
            R.string.lockpattern_recording_intro_footer2,
            false
        ),

        /**
         * length < 4.
         */
        ChoiceTooShort(
            R.string.lockpattern_recording_incorrect_too_short,
            LeftButtonMode.Retry,
            RightButtonMode.ContinueDisabled,
            R.string.lockpattern_recording_intro_footer2,
            true
        ),

        /**
         * length >= 4.
         */
        FirstChoiceValid(
            R.string.lockpattern_pattern_entered_header,
            LeftButtonMode.Retry,
            RightButtonMode.Continue,
            R.string.lockpattern_recording_intro_footer2,
            false
        ),

        /**
         * Waiting for the pattern to be drawn again.
         */
        NeedToConfirm(
            R.string.lockpattern_need_to_confirm,
            LeftButtonMode.Back,
            RightButtonMode.ConfirmDisabled,
            R.string.lockpattern_recording_intro_footer2,
            true
        ),

        /**
         * 密码不一致
         * confirmWrong.
         */
        ConfirmWrong(
            R.string.lockpattern_need_to_confirm_wrong,
            LeftButtonMode.Back,
            RightButtonMode.ConfirmDisabled,
            R.string.lockpattern_recording_intro_footer2,
            true
        )
    }

    /**
     * Clears the drawn pattern.
     */
    private val mClearPatternRunnable = Runnable { mLockPatternView!!.clearPattern() }

    /**
     * True unless the caller passed REQUEST_CODE_APP_LOCK. A missing extra falls back to
     * REQUEST_CODE_NULL and so also counts as true.
     */
    var isHideApp = true

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Window features must be requested before content is set, which is why this comes before
        // setupViews() and its setContentView().
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        isHideApp = intent.getIntExtra(
            EXTRA_REQUEST_CODE_TAG,
            REQUEST_CODE_NULL
        ) != REQUEST_CODE_APP_LOCK
        setupViews()
        // A fresh start begins at Introduction. A restore reapplies the saved stage and pattern.
        if (savedInstanceState == null) {
            // Only clear this if the activity is not being restored from a previous state
            updateStage(Stage.Introduction)
        } else {
            // Restore from previous state
            val patternString = savedInstanceState.getString(KEY_PATTERN_CHOICE)
            // The pattern key is written only when a first choice existed, so it may be absent.
            if (patternString != null) {
                mChosenPattern = LockPatternUtils.stringToPattern(patternString)
            }
            // The stage is stored by ordinal, so reordering or inserting Stage entries changes
            // which stage a restored screen lands on. Restoring FirstChoiceValid moves straight on
            // to NeedToConfirm.
            updateStage(
                Stage.values()[savedInstanceState.getInt(KEY_UI_STAGE)]
            )
        }
    }

    /**
     * UI views.
     */
    private fun setupViews() {
        setContentView(R.layout.choose_lock_pattern)
        mHeaderText = findViewById(R.id.headerText)
        mTitleText = findViewById(R.id.choose_lock_pattern_title)
        topImage = findViewById(R.id.choose_lock_pattern_top_image)
        mBackButton = findViewById(R.id.choose_lock_pattern_back_button)
        val topLayout =
            findViewById<LinearLayoutWithDefaultTouchRecepient>(R.id.topLayout)
        // The window draws behind the system bars, so the top bar inset is applied as padding. The
        // insets are returned unconsumed so child views still receive them.
        ViewCompat.setOnApplyWindowInsetsListener(topLayout) { _: View?, windowInsetsCompat: WindowInsetsCompat ->
            topLayout.setPadding(
                0,
                windowInsetsCompat.getInsets(WindowInsetsCompat.Type.systemBars()).top,
                0,
                0
            )
            windowInsetsCompat
        }
        // Draw behind the system bars; the top padding is applied from the insets
        WindowCompat.setDecorFitsSystemWindows(window, false)
        topLayout.setDefaultTouchRecepient(findViewById(R.id.lockPattern))
        helpDarkPanel = findViewById(R.id.help_screen_dark_panel)
        helpScreen = findViewById(R.id.help_screen_background)
        lockPatternFinish = findViewById(R.id.choose_lock_pattern_finish)
        mLockPatternView = findViewById(R.id.lockPattern)
        mLockPatternView!!.setOnPatternListener(mChooseNewLockPatternListener)
        mLockPatternView!!.setTactileFeedbackEnabled(LockPatternUtils.isTactileFeedbackEnabled())
        mLockPatternView!!.setInStealthMode(LockPatternUtils.isInStealthMode())
        mFooterText = findViewById(R.id.footerText)
        // ClickableSpan only receives taps when the TextView has a LinkMovementMethod. The help
        // link in the footer depends on this.
        mFooterText!!.setMovementMethod(LinkMovementMethod.getInstance())
        mBackButton!!.setOnClickListener(this)
    }



    /**
     * Taps are ignored while the help overlay is showing.
     */
    override fun onClick(v: View) {
        if (v === mBackButton) {
            // Help dialog opened, the click is invalid
            if (helpScreen != null && helpScreen!!.visibility == View.VISIBLE) {
                return
            }
            // Retry and Back both drop the first choice and restart at Introduction. Cancel ends
            // the screen with RESULT_CANCELED. The disabled and Gone modes reach the else branch,
            // but updateStage disables the button for them, so those clicks should not arrive.
            when (mUiStage.leftMode) {
                LeftButtonMode.Retry -> {
                    mChosenPattern = null
                    mLockPatternView!!.clearPattern()
                    updateStage(Stage.Introduction)
                }

                LeftButtonMode.Cancel ->                     // They are canceling the entire wizard
                {
                    setResult(RESULT_CANCELED)
                    finish()
                }

                LeftButtonMode.Back -> {
                    mChosenPattern = null
                    mLockPatternView!!.clearPattern()
                    updateStage(Stage.Introduction)
                }

                else -> throw IllegalStateException(
                    "left footer button pressed, but stage of " + mUiStage + " doesn't make sense"
                )
            }
        }
    }

    /**
     * Back is handled in this order: close the help overlay, then close the finish panel, then
     * leave the help stage, then abandon a confirmation. Any other back press gets the default
     * handling.
     */
    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Handle back button
        if (keyCode == KeyEvent.KEYCODE_BACK && helpScreen != null && helpScreen!!.visibility == View.VISIBLE) {
            helpScreen!!.visibility = View.GONE
            helpDarkPanel!!.visibility = View.GONE
            return true
        }
        if (keyCode == KeyEvent.KEYCODE_BACK && lockPatternFinish != null && lockPatternFinish!!.visibility == View.VISIBLE) {
            finish()
            return true
        }
        // Only the first key event counts, so holding back does not step through several screens.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.repeatCount == 0) {
            // Help page
            if (mUiStage == Stage.HelpScreen) {
                updateStage(Stage.Introduction)
                return true
            }
        }
        // Leaving a confirmation discards the first choice, so the user must draw both times
        // again.
        if (keyCode == KeyEvent.KEYCODE_BACK &&
            (mUiStage == Stage.NeedToConfirm || mUiStage == Stage.ConfirmWrong)
        ) {
            // NeedToConfirm and ConfirmWrong page
            mChosenPattern = null
            mLockPatternView!!.clearPattern()
            updateStage(Stage.Introduction)
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Saved in step with onCreate: the stage as its ordinal, and the pattern only when one has
     * been chosen.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt(KEY_UI_STAGE, mUiStage.ordinal)
        if (mChosenPattern != null) {
            outState.putString(
                KEY_PATTERN_CHOICE,
                LockPatternUtils.patternToString(mChosenPattern!!)
            )
        }
    }

    /**
     * Updates the messages and buttons appropriate to what stage the user is at
     * in choosing a view. This doesn't handle clearing out the pattern; the
     * pattern is expected to be in the right state.
     *
     * @param stage stage
     */
    private fun updateStage(stage: Stage) {
        // If stage is HelpScreen then show the help overlay
        if (stage === Stage.HelpScreen) {
            // Help is an overlay on top of the current stage. mUiStage is left unchanged, so
            // closing it returns to the same stage.
            showHelpScreen()
            return
        }

        // If not then go about setting up the stage for the views and system
        mUiStage = stage
        if (stage === Stage.ChoiceTooShort) {
            // The header string takes the minimum length as a format argument.
            mHeaderText!!.text = resources.getString(
                stage.headerMessage, 4
            )
        } else if (stage === Stage.Introduction) {
            // The Introduction header depends on how the screen was opened (see isHideApp).
            mHeaderText!!.setText(
                if (isHideApp) R.string.lockpattern_recording_intro_header_hide_app else R.string.lockpattern_recording_intro_header_app_lock
            )
        } else {
            mHeaderText!!.setText(stage.headerMessage)
        }
        // Every Stage uses the intro footer, so the footer is always the clickable help text.
        if (stage.footerMessage == ID_EMPTY_MESSAGE) {
            mFooterText!!.text = ""
        } else if (stage.footerMessage == R.string.lockpattern_recording_intro_footer2) {
            mFooterText!!.text = buildHelpText()
        } else {
            mFooterText!!.setText(stage.footerMessage)
        }
        // The back button is always shown. Only its enabled state varies with the stage.
        mBackButton!!.visibility = View.VISIBLE
        mBackButton!!.isEnabled = stage.leftMode.enabled
        if (stage.patternEnabled) {
            mLockPatternView!!.enableInput()
        } else {
            mLockPatternView!!.disableInput()
        }
        // Resets to Correct first. The two error stages then switch to Wrong.
        mLockPatternView!!.setDisplayMode(DisplayMode.Correct)
        when (mUiStage) {
            Stage.Introduction -> {
                mLockPatternView!!.clearPattern()
            }

            Stage.HelpScreen -> {
                mLockPatternView!!.setPattern(DisplayMode.Animate, mAnimatePattern)
            }

            Stage.ChoiceTooShort -> {
                mLockPatternView!!.setDisplayMode(DisplayMode.Wrong)
                // The wrong pattern stays visible for WRONG_PATTERN_CLEAR_TIMEOUT_MS (1750 ms)
                // before it is cleared.
                postClearPatternRunnable()
            }

            Stage.FirstChoiceValid -> {
                // FirstChoiceValid is passed through at once. This recursive call overwrites
                // mUiStage with NeedToConfirm, so its Continue button is never seen.
                updateStage(Stage.NeedToConfirm)
            }

            Stage.NeedToConfirm -> {
                // Clears the first drawing so the confirmation starts on an empty grid.
                mLockPatternView!!.clearPattern()
            }

            Stage.ConfirmWrong -> {
                mLockPatternView!!.setDisplayMode(DisplayMode.Wrong)
                postClearPatternRunnable()
            }
        }
    }

    /**
     * 创建文字显示型Btn
     *
     * @return SpannableStringBuilder
     */
    private fun buildHelpText(): CharSequence {
        // Spans will cause this to be a CharSequence instead of a String
        val clickableSpan: ClickableSpan = object : ClickableSpan() {
            override fun onClick(widget: View) {
                updateStage(Stage.HelpScreen)
                // Clears the tap highlight so the footer is not left tinted after opening help.
                mFooterText!!.setHighlightColor(resources.getColor(android.R.color.transparent))
            }
        }
        val message = getString(R.string.lockpattern_recording_intro_footer2)
        val spannableStringBuilder = SpannableStringBuilder(message)
        // The span covers the whole message, so a tap anywhere on the footer text opens help.
        spannableStringBuilder.setSpan(
            clickableSpan, 0, spannableStringBuilder.length,
            Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
        )
        return spannableStringBuilder
    }

    /**
     * Clear the pattern.
     */
    private fun postClearPatternRunnable() {
        // Removing before posting keeps at most one clear pending and restarts the timeout on each
        // call.
        mLockPatternView!!.removeCallbacks(mClearPatternRunnable)
        mLockPatternView!!.postDelayed(mClearPatternRunnable, WRONG_PATTERN_CLEAR_TIMEOUT_MS.toLong())
    }

    /**
     * Save chosen and finish.
     */
    private fun saveChosenPatternAndFinish() {
        lockPatternFinish!!.visibility = View.VISIBLE
        val btn = lockPatternFinish!!.findViewById<Button>(R.id.lock_pattern_finish_button)
        btn.setText(R.string.confirm)
        btn.setOnClickListener { }
    }

    /**
     * Shows the help overlay with an animated sample pattern.
     */
    private fun showHelpScreen() {
        // The overlay needs both views. Without them help does nothing, and the stage stays as it
        // was.
        if (helpDarkPanel == null || helpScreen == null) {
            return
        }
        helpDarkPanel!!.setVisibility(View.VISIBLE)
        helpScreen!!.setVisibility(View.VISIBLE)
        val helpPatternView = helpScreen!!.findViewById<LockPatternView>(R.id.help_screen_lockPattern)
        helpPatternView.setPattern(DisplayMode.Animate, mAnimatePattern)
        // The OK button only hides the overlay. The stage underneath is unchanged.
        helpScreen!!.findViewById<ImageView>(R.id.help_screen_ok)
            .setOnClickListener {
                if (helpDarkPanel != null && helpScreen != null) {
                    helpDarkPanel!!.setVisibility(View.GONE)
                    helpScreen!!.setVisibility(View.GONE)
                }
            }
    }

    companion object {
        const val EXTRA_DATA_PWD = "EXTRA_DATA_PWD"

        /**
         * The key into savedInstanceState for the stage of the wizard we're determining
         */
        private const val KEY_UI_STAGE = "uiStage"

        /**
         * The key into savedInstanceState where we store the pattern the user chose.
         */
        private const val KEY_PATTERN_CHOICE = "chosenPattern"

        /**
         * information timeout
         */
        const val INFORMATION_MSG_TIMEOUT_MS: Int = 3000

        /**
         * wrong pattern clear timeout
         */
        private const val WRONG_PATTERN_CLEAR_TIMEOUT_MS = 1750

        /**
         * id empty message
         */
        private const val ID_EMPTY_MESSAGE = -1
        const val RESULT_FINISHED: Int = Activity.RESULT_FIRST_USER
        const val REQUEST_CODE_SETTING_SECURITY_AND_PRIVACY = 1102

        //lockPatternActivity请求参数值
        const val REQUEST_CODE_APP_LOCK = 1107
        const val REQUEST_CODE_NULL = 1100
        const val EXTRA_REQUEST_CODE_TAG = "extra_requestcode_tag"
        fun startChooseLock(
            context: Context,
            requestCode: Int = REQUEST_CODE_SETTING_SECURITY_AND_PRIVACY
        ) {
            // The request code is sent both as the result request code and as an extra, because
            // onCreate reads the extra to choose the header text.
            val intent = Intent(context, ChoosePatternActivity::class.java)
            intent.putExtra(EXTRA_REQUEST_CODE_TAG, requestCode)
            try {
                (context as Activity).startActivityForResult(intent, requestCode)
            } catch (e: Exception) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                (context as Activity).startActivityForResult(intent, requestCode)
            }
        }
    }
}
