package datetime

/**
 * Time left until an end time, split into days, hours, minutes and seconds.
 */
data class Countdown(val day: String, val hour: String, val minute: String, val second: String)
