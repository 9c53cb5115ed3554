/*
 * Converts between a pattern and its digit string, and supplies fixed feedback and stealth
 * settings.
 */
package com.gallafen.dianmao.hide.ui.patternLock.utils

import com.gallafen.dianmao.hide.ui.patternLock.views.LockPatternView.Cell

object LockPatternUtils {
    /** Each cell becomes one digit 0-8 (row * 3 + column). */
    fun patternToString(pattern: List<Cell>): String =
        pattern.joinToString("") { (it.row * 3 + it.column).toString() }

    /**
     * Inverse of patternToString, so '5' becomes row 1, column 2. Any character outside '0'..'8'
     * gives an index that Cell.of rejects with an exception.
     */
    fun stringToPattern(string: String): List<Cell> =
        string.map { Cell.of((it - '0') / 3, (it - '0') % 3) }

    fun isTactileFeedbackEnabled() = true

    fun isInStealthMode() = false
}
