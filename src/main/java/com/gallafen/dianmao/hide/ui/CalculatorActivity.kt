/*
 * Presents a calculator keypad over a text field and evaluates the typed expression with one
 * shared Expression object. Every change to the field's text is passed to checkPassword from the
 * base activity. Keypad buttons edit the field at the cursor or selection when it is focused, and
 * at the end when it is not. The running evaluation coroutine is kept in calculatorJob so the
 * character keys are ignored until it finishes. A dismissible tip, shown unless Hide reports it
 * switched off, embeds the value from Hide.getPassword and highlights it.
 */
package com.gallafen.dianmao.hide.ui

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.TextWatcher
import android.text.style.ForegroundColorSpan
import android.text.style.UnderlineSpan
import android.view.View
import androidx.lifecycle.lifecycleScope
import com.base.framework.ext.updateVisibility
import com.gallafen.dianmao.hide.Hide
import com.gallafen.dianmao.hide.R
import com.gallafen.dianmao.hide.calculator.Expression
import com.gallafen.dianmao.hide.databinding.ActivityCalculatorBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class CalculatorActivity : BaseCodeActivity() {
	private lateinit var bind: ActivityCalculatorBinding
	/**
	 * Holds the latest evaluation coroutine, which modifyInText checks with isActive; backspace
	 * and clear do not check it.
	 */
	private var calculatorJob: Job? = null
	/**
	 * One Expression is created lazily with an empty string and reused, so each evaluation must
	 * call reset with the new text before value.
	 */
	private val calculator: Expression by lazy {
		Expression("")
	}

	override fun onCreate(savedInstanceState: Bundle?) {
		super.onCreate(savedInstanceState)
		bind = ActivityCalculatorBinding.inflate(layoutInflater)
		setContentView(bind.root)
		initView()
	}

	private fun initView() {
		initCalculatorButton()
		initTip()
		// afterTextChanged fires for every change, including key presses, backspace, clear and the
		// result written back by an evaluation, so checkPassword always receives the full current
		// text.
		bind.content.addTextChangedListener(object : TextWatcher {
			override fun beforeTextChanged(
				s: CharSequence?,
				start: Int,
				count: Int,
				after: Int
			) {

			}

			override fun onTextChanged(
				s: CharSequence?,
				start: Int,
				before: Int,
				count: Int
			) {

			}

			override fun afterTextChanged(s: Editable) {
				checkPassword(s.toString())
			}
		})
	}

	private fun initCalculatorButton() {
		bind.dengyu.setOnClickListener {
			// The field shows × but the expression receives • in its place, so "3×4" is evaluated
			// as "3•4".
			val str = bind.content.editableText.toString().replace("×", "•")
			calculatorJob = lifecycleScope.launch {
				calculator.reset(str)
				val result = calculator.value()
				withContext(Dispatchers.Main) {
					// On a fatal error the field is left unchanged; otherwise its text is replaced
					// by the result, which also triggers checkPassword.
					if (!result.isFatalError()) {
						bind.content.setText(result.value.toString())
					}
				}
			}
		}

		bind.num0.setOnClickListener {
			modifyInText("0")
		}

		bind.num1.setOnClickListener {
			modifyInText("1")
		}

		bind.num2.setOnClickListener {
			modifyInText("2")
		}

		bind.num3.setOnClickListener {
			modifyInText("3")
		}

		bind.num4.setOnClickListener {
			modifyInText("4")
		}

		bind.num5.setOnClickListener {
			modifyInText("5")
		}

		bind.num6.setOnClickListener {
			modifyInText("6")
		}

		bind.num7.setOnClickListener {
			modifyInText("7")
		}

		bind.num8.setOnClickListener {
			modifyInText("8")
		}

		bind.num9.setOnClickListener {
			modifyInText("9")
		}

		bind.dian.setOnClickListener {
			modifyInText(".")
		}

		bind.jia.setOnClickListener {
			modifyInText("+")
		}

		bind.jian.setOnClickListener {
			modifyInText("-")
		}

		bind.cheng.setOnClickListener {
			modifyInText("×")
		}

		bind.chuyu.setOnClickListener {
			modifyInText("/")
		}

		bind.percent.setOnClickListener {
			modifyInText("%")
		}

		bind.ac.setOnClickListener {
			// Stops any evaluation in progress before emptying the field.
			calculator.stopEvaluation()
			bind.content.editableText.clear()
		}

		bind.backspace.setOnClickListener {
			val content = bind.content
			val text = content.editableText
			if (text.isEmpty()) {
				return@setOnClickListener
			}

			// When focused, this deletes the character before the cursor or the whole selection:
			// "12+3" with the cursor at 2 becomes "1+3", and with selection 1 to 3 it becomes
			// "13". A cursor at 0 deletes nothing, and an unfocused field loses its last
			// character.
			if (content.isFocused){
				val cursorPosition = content.selectionStart
				val lastCursorPosition = content.selectionEnd
				if (cursorPosition == lastCursorPosition) {
					if (cursorPosition != 0) {
						content.editableText.delete(cursorPosition - 1, cursorPosition)
					}
				} else {
					content.editableText.delete(cursorPosition, lastCursorPosition)
				}
			}else{
				content.editableText.delete(text.length - 1, text.length)
			}
		}
	}

	private fun modifyInText(str: String) {
		// 不能单独使算式运算在执行前和执行时输入文本
		if (calculatorJob?.isActive == true) {
			return
		}

		val content = bind.content
		// Uses the same placement rule as backspace: insert at the cursor, replace a selection, or
		// append when unfocused.
		if (content.isFocused){
			val cursorPosition = content.selectionStart
			val lastCursorPosition = content.selectionEnd
			if (cursorPosition == lastCursorPosition) {
				content.editableText.insert(cursorPosition, str)
			} else {
				content.editableText.replace(cursorPosition, lastCursorPosition, str)
			}
		}else{
			content.editableText.append(str)
		}
	}

	private fun initTip() {
		val isTipNotShow = Hide.getJSQTipsIsNotShow()
		bind.codeTipsLayout.updateVisibility(!isTipNotShow,true)
		if (!isTipNotShow){
			// The password is read on the IO dispatcher, and the spanned text is applied on Main.
			lifecycleScope.launch(Dispatchers.IO) {
				val code = Hide.getPassword(this@CalculatorActivity)
				val text = String.format(getString(R.string.hide_jsq_tips_txt), code)
				// highlight the password inside the tip text
				val start = 14
				val end = 14 + code.length
				val colorSpan = ForegroundColorSpan(Color.parseColor("#FFB507"))
				val underlineSpan = UnderlineSpan()
				val spannableString = SpannableStringBuilder(text)
				spannableString.setSpan(colorSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				spannableString.setSpan(underlineSpan, start, end, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
				withContext(Dispatchers.Main){
					bind.hintCodeTips.setText(spannableString)
				}
			}
		}

		// Persists the flag so later launches skip the tip, then hides the tip at once.
		bind.hintClose.setOnClickListener {
			Hide.setJSQTipsIsNotShow(true)
			bind.codeTipsLayout.visibility = View.GONE
		}
	}

	companion object {
		/**
		 * Starts this activity with a plain explicit intent that carries no extras or flags.
		 */
		fun start(context: Context) {
			context.startActivity(Intent(context, CalculatorActivity::class.java))
		}
	}
}
