/*
 * Checks the calculator's Expression: "•" multiplies and binds tighter than "+", "%" divides by
 * 100 (50%+1 is 1.5), and division by zero, a trailing operator or a stopped evaluation give a
 * fatal-error result instead of a value.
 */
package com.gallafen.dianmao.hide

import com.gallafen.dianmao.hide.calculator.Expression
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

class ExpressionTest {
    private fun calc(s: String) = Expression(s).value()

    @Test
    fun precedenceDecimalsPercentAndErrors() {
        assertEquals("7", calc("1+2•3").value.toPlainString())
        assertEquals("-10", calc("-2.5•4").value.toPlainString())
        assertEquals("1.5", calc("50%+1").value.toPlainString())
        assertEquals("0.25", calc("1/4").value.toPlainString())
        assertTrue(calc("1/0").isFatalError())
        assertTrue(calc("1+").isFatalError())
        val stopped = Expression("2•3").apply { stopEvaluation() }
        assertTrue(stopped.value().isFatalError())
    }
}
