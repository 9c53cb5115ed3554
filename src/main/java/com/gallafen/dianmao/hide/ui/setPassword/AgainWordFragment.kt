/*
 * Confirms an unlock password by having the user type it a second time and checking it against the
 * first entry held in the activity-scoped SetPasswordVM. When the lengths match and the text is
 * equal, the fragment stores the password and clears any pattern code off the main thread. Back on
 * the main thread it chooses where to go: the guide flow, immediate icon hiding through
 * CalculatorActivity, or simply closing the activity. The view binding exists only between
 * onCreateView and onDestroyView.
 */
package com.gallafen.dianmao.hide.ui.setPassword

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.lifecycleScope
import com.base.common.provider.MainServiceProvider
import com.base.framework.toast.TipsToast
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.config.SPConfig
import com.gallafen.dianmao.hide.databinding.FragmentSetPasswordBinding
import com.gallafen.dianmao.hide.ui.CalculatorActivity
import com.gallafen.dianmao.hide.ui.setHide.HideSettingsActivity
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class AgainWordFragment : Fragment() {
    /**
     * Shared with the host activity and its other fragments, so firstWord here is the value
     * entered on the earlier step.
     */
    private val data by activityViewModels<SetPasswordVM>()

    private var _binding: FragmentSetPasswordBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, when _binding is null.
     */
    private val bind
        get() = _binding!!

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        val binding = FragmentSetPasswordBinding.inflate(inflater, container, false)
        binding.codeInput2.apply {
            requestFocus()
        }
        _binding = binding
        return bind.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val context = requireContext()
        bind.textView.text = "请再次确认，\n您的解锁密码"
        bind.imageView.setImageResource(R.drawable.img_emoji2)
        // Runs on every change and compares only once the typed length equals the first entry.
        // With a first entry of "1234", typing "123" does nothing, and "1235" shows the mismatch
        // tip.
        bind.codeInput2.setAfterTextChanged { text, _, _ ->
            val firstWord = data.firstWord.value
            // 只在输入长度与第一次密码一致时比较
            if (firstWord != null && text.length == firstWord.length) {
                if (text == firstWord) {
                    // `context` was captured before launch, so the storage calls do not touch the
                    // fragment while running on the IO dispatcher.
                    lifecycleScope.launch(Dispatchers.IO) {
                        // 清空图案密码
                        Hide.setPatternCode(context, "")
                        Hide.setPassword(context, text)
                        withContext(Dispatchers.Main) {
                            // In the guide flow, the host activity is finished after either
                            // opening the hide settings or marking the guide as shown and going to
                            // the main screen.
                            if (data.fromGuide) {
                                if (data.isShowHide) HideSettingsActivity.start(
                                    context,
                                    data.fromGuide
                                )
                                else {
                                    SPConfig.setShowHideGuide(false)
                                    MainServiceProvider.toMain(context)
                                }
                                requireActivity().finish()
                            } else {
                                (data.hideIconIndex).takeIf { it != -1 }?.let {
                                    // 已选择图标，说明需要立即隐藏
                                    requireActivity().finishAffinity()
                                    context.startActivity(Intent(context, CalculatorActivity::class.java).apply {
                                        flags = Intent.FLAG_ACTIVITY_NEW_TASK
                                    })
                                    Hide.setAppIcon(requireContext(), it)
                                } ?: requireActivity().finish()
                            }
                            Toast.makeText(context, R.string.set_success, Toast.LENGTH_SHORT).show()
                        }
                    }
                } else {
                    TipsToast.showTips("两次密码不一致")
                }
            }
        }
    }

    private fun showSetCodeSucTips(pwd: String) {
        val str = String.format(getString(R.string.hide_set_code_tips), pwd)
        // 创建一个需要添加样式的SpannableString
        val spannedString =
            SpannableStringBuilder(str).apply {
                // Both spans cover indices 5 to 10. setSpan throws if the formatted text is
                // shorter than 11 characters.
                setSpan(
                    ForegroundColorSpan(
                        requireContext().getColor(R.color.module_primary_color)
                    ),
                    5,
                    11,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
                setSpan(
                    UnderlineSpan(),
                    5,
                    11,
                    Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            }
        TipsToast.showTips(spannedString)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Dropping the binding stops the fragment from holding the destroyed view hierarchy.
        _binding = null
    }
}
