/*
 * Splits a millisecond span into countdown text parts.
 */
package datetime

object CountdownCalculator {

    /**
     * Splits the time from currentTime to endTime; a past end time gives all zeros. With isShowTwo
     * every part has at least two digits ("05").
     */
    fun calculate(endTime: Long, isShowTwo: Boolean, currentTime: Long): Countdown {
        // For example, 90,061,000 ms is 90,061 s, which splits into 1 day, 1 hour, 1 minute and 1
        // second; days are not capped.
        val left = ((endTime - currentTime) / 1000).coerceAtLeast(0)
        fun part(value: Long) = if (isShowTwo) value.toString().padStart(2, '0') else value.toString()
        return Countdown(part(left / 86400), part(left % 86400 / 3600), part(left % 3600 / 60), part(left % 60))
    }
}
