/*
 * Maps the integer log-level constants onto OkHttp's HttpLoggingInterceptor levels; the annotation
 * marks Int parameters meant to hold one of these constants.
 */
package app.net.config

import okhttp3.logging.HttpLoggingInterceptor

/**
 * 使用注解对整型标记，声明为常量
 */
@Retention(AnnotationRetention.RUNTIME)
annotation class LogLevel {
    companion object {
        const val LEVEL_NONE = 0x00000001
        const val LEVEL_BASIC = 0x00000002
        const val LEVEL_HEADERS = 0x00000003
        const val LEVEL_BODY = 0x00000004

        fun toHttpLevel(@LogLevel level: Int): HttpLoggingInterceptor.Level {
            // Any value outside 1 to 4, such as 0, falls back to NONE, so unknown input turns
            // logging off instead of throwing.
            return when (level) {
                LEVEL_BASIC -> HttpLoggingInterceptor.Level.BASIC
                LEVEL_BODY -> HttpLoggingInterceptor.Level.BODY
                LEVEL_HEADERS -> HttpLoggingInterceptor.Level.HEADERS
                LEVEL_NONE -> HttpLoggingInterceptor.Level.NONE
                else -> HttpLoggingInterceptor.Level.NONE
            }
        }
    }
}
