/*
 * Checks whether user-typed text is a number by trimming it and parsing it as a BigDecimal, so
 * surrounding spaces are allowed and a form like "1e3" also counts.
 */
package com.rainy.utils

class DigitUtils {
    companion object DigitChecker {
        /**
         * Whether the text is a number, e.g. "12", "-3.5"; blank text is not.
         */
        fun isValid(text: String): Boolean = text.trim().toBigDecimalOrNull() != null
    }
}
