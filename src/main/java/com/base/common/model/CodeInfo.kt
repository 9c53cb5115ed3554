package com.base.common.model

/**
 * The lock type set by the user; code holds the stored password or pattern.
 */
enum class CodeInfo {
    Password,
    Pattern;

    /**
     * Enum constants are single instances, so code is process-wide state shared by every user of
     * the constant. It starts as "".
     */
    var code: String = ""
}
