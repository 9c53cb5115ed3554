package com.gallafen.dianmao.hide.calculator

import java.math.BigDecimal
import java.math.MathContext

/**
 * Evaluates a calculator line: + - • (multiply) / with the usual precedence, a leading minus,
 * decimals and a postfix % (divides by 100, so "50%" is 0.5).
 */
class Expression(private var text: String) {

    class Result(val value: BigDecimal, private val fatalError: Boolean) {
        fun isFatalError() = fatalError
    }

    @Volatile
    private var stopped = false
    private var pos = 0

    fun reset(expression: String) {
        text = expression
        stopped = false
    }

    fun stopEvaluation() {
        stopped = true
    }

    fun value(): Result = try {
        pos = 0
        val v = sum()
        if (pos != text.length) throw ArithmeticException("unexpected ${text[pos]}")
        // Plain digits without trailing zeros, so 1+2 shows "3" and 1/4 shows "0.25".
        val plain = v.stripTrailingZeros()
        Result(if (plain.scale() < 0) plain.setScale(0) else plain, false)
    } catch (e: RuntimeException) {
        // Malformed input, division by zero or a stopped evaluation.
        Result(BigDecimal.ZERO, true)
    }

    private fun sum(): BigDecimal {
        var v = product()
        while (pos < text.length && (text[pos] == '+' || text[pos] == '-')) {
            v = if (text[pos++] == '+') v.add(product()) else v.subtract(product())
        }
        return v
    }

    private fun product(): BigDecimal {
        var v = operand()
        while (pos < text.length && (text[pos] == '•' || text[pos] == '/')) {
            v = if (text[pos++] == '•') v.multiply(operand())
            else v.divide(operand(), MathContext.DECIMAL64)
        }
        return v
    }

    private fun operand(): BigDecimal {
        if (stopped) throw IllegalStateException("evaluation stopped")
        if (pos < text.length && text[pos] == '-') {
            pos++
            return operand().negate()
        }
        val start = pos
        while (pos < text.length && (text[pos].isDigit() || text[pos] == '.')) pos++
        var v = BigDecimal(text.substring(start, pos))
        while (pos < text.length && text[pos] == '%') {
            pos++
            v = v.movePointLeft(2)
        }
        return v
    }
}
