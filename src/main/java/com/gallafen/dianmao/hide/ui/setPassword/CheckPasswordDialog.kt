/*
 * Shows a bottom-sheet dialog in which the user types a code, reads the stored password on the IO
 * dispatcher and compares the two. On a match it runs the callback given through setOkPass and
 * then dismisses. On a mismatch it shakes the input and stays open. The view binding exists only
 * between onCreateView and onDestroyView, and setOkPass should be called before the user finishes
 * typing.
 */
package com.gallafen.dianmao.hide.ui.setPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.databinding.DialogCheckPasswordBinding
import com.gallafen.dianmao.hide.utils.KeyboardUtil
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CheckPasswordDialog : BottomSheetDialogFragment() {
    private var _binding: DialogCheckPasswordBinding? = null
    /**
     * Throws if read while _binding is null, that is before onCreateView or after onDestroyView.
     */
    private val bind get() = _binding!!
    /**
     * When null, a correct code only closes the dialog.
     */
    private var okPass: (suspend () -> Unit)? = null
    fun setOkPass(okPass: suspend () -> Unit) { this.okPass = okPass }
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = DialogCheckPasswordBinding.inflate(inflater, container, false)
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        bind.codeInputView.setAfterTextChanged { key, isComplete, isValid ->
            if (isComplete && isValid) {
                // Reading the password runs off the main thread, so each UI call below switches
                // back to Dispatchers.Main.
                lifecycleScope.launch(Dispatchers.IO) {
                    val password = Hide.getPassword(context)
                    if (key != password) {
                        withContext(Dispatchers.Main) {
                            bind.codeInputView.shakeAnimation()
                        }
                        return@launch
                    }
                    // Runs on the IO dispatcher, so any UI work inside the callback must switch
                    // threads itself; dismiss waits until it returns.
                    okPass?.invoke()
                    withContext(Dispatchers.Main) { dismiss() }
                }
            }
        }
        KeyboardUtil.show(requireDialog(), bind.codeInputView)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate because setStyle must come before the dialog is built.
        setStyle(STYLE_NORMAL, R.style.Bottom_Dialog_Theme)
    }
}
