package koin

import org.koin.core.Koin
import org.koin.core.KoinApplication

/**
 * Holds the started Koin instance
 */
interface KoinContext {

    fun startKoin(koinApplication: KoinApplication)

    /**
     * Callers expect a started instance here; use getOrNull when that may not hold.
     */
    fun get(): Koin

    fun getOrNull(): Koin?

    fun stop()
}
