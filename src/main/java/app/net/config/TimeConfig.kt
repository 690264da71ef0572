package app.net.config

import java.util.concurrent.TimeUnit

/**
 *  * @description 时间配置
 
 */
data class TimeConfig(
    var timeUnit: TimeUnit =  TimeUnit.SECONDS,
    var time: Long = 10,
)
