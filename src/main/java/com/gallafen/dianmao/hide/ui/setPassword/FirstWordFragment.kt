/*
 * Handles the first entry of a new password. Each edit to the code input is stored in the
 * activity-scoped SetPasswordVM.firstWord. Once the code is complete and valid, the fragment
 * navigates to the second-entry screen. The observer puts the stored value back into the input, so
 * the code survives recreation and returning to this screen.
 */
package com.gallafen.dianmao.hide.ui.setPassword

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.navigation.fragment.findNavController
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.databinding.FragmentSetPasswordBinding

class FirstWordFragment : Fragment() {
    private var _binding: FragmentSetPasswordBinding? = null
    private val bind get() = _binding!!
    /**
     * Scoped to the activity, so the next screen in the flow reads the same firstWord.
     */
    private val data: SetPasswordVM by activityViewModels()
    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = FragmentSetPasswordBinding.inflate(inflater, container, false).also {
            it.codeInput2.requestFocus()
        }
        return bind.root
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        bind.textView.text = "欢迎，无痕猫\n请设置解锁密码"
        bind.imageView.setImageResource(R.drawable.img_emoji1)
        // Refills the input from the stored value whenever firstWord changes, including the value
        // present when the view is rebuilt.
        data.firstWord.observe(viewLifecycleOwner) {
            bind.codeInput2.setCodeText(it, false)
        }
        // Every edit, including partial ones, overwrites firstWord.
        bind.codeInput2.setAfterTextChanged { text, isComplete, isValid ->
            data.firstWord.value = text
            // Moves on only when the code is both complete and valid; otherwise the user stays on
            // this screen.
            if (isComplete && isValid) {
                findNavController().navigate(R.id.action_firstWordFragment_to_againWordFragment)
            }
        }
    }
}
