/*
 * Checks each finished pattern from the pattern2 grid against Hide.getPatternCode.
 * PatternLockActivity.getNumericPwd turns the cells into a code, and the comparison runs on the IO
 * dispatcher in the fragment's lifecycleScope, which is cancelled when the fragment is destroyed.
 * A mismatch marks the grid Wrong and clears it a second later. A match awaits okPass, which runs
 * only if setOkPass was called before the pattern was finished.
 */
package com.gallafen.dianmao.hide.ui.patternLock

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.databinding.DialogCheckPatternBinding
import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Bottom sheet that asks for the stored pattern; when it matches, okPass runs and the sheet closes.
 */
class CheckPatternDialog : BottomSheetDialogFragment() {
    private var _binding: DialogCheckPatternBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; outside that window the !! throws.
     */
    private val bind get() = _binding!!
    private var okPass: (suspend () -> Unit)? = null

    fun setOkPass(okPass: suspend () -> Unit) {
        this.okPass = okPass
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCheckPatternBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        val patternView = bind.pattern2
        patternView.setOnPatternListener(object : LockPatternView.OnPatternListener {
            override fun onPatternStart() {}

            override fun onPatternCleared() {}

            override fun onPatternCellAdded(pattern: List<LockPatternView.Cell>) {}

            override fun onPatternDetected(pattern: List<LockPatternView.Cell>) {
                // The code is taken on the main thread before the coroutine starts, because the
                // list is the view's own and the next touch clears it.
                val code = PatternLockActivity.getNumericPwd(pattern)
                lifecycleScope.launch(Dispatchers.IO) {
                    if (code != Hide.getPatternCode(context)) {
                        withContext(Dispatchers.Main) {
                            patternView.setDisplayMode(LockPatternView.DisplayMode.Wrong)
                            // The one-second delay keeps the wrong pattern visible, and
                            // clearPattern also resets the mode to Correct.
                            patternView.postDelayed({ patternView.clearPattern() }, 1000L)
                        }
                        return@launch
                    }
                    // Like CheckPasswordDialog: okPass is awaited on IO before the sheet closes.
                    okPass?.invoke()
                    withContext(Dispatchers.Main) { dismiss() }
                }
            }
        })
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // setStyle has to run before the dialog is created, which happens after onCreate, for the
        // bottom-sheet theme to apply.
        setStyle(STYLE_NORMAL, R.style.Bottom_Dialog_Theme)
    }
}
