/*
 * Holds the single started Koin instance that app code reaches through get(). startKoinWith
 * creates a KoinApplication, registers it with the given KoinContext, runs the declaration and
 * then creates eager instances; startKoinWithInstance does the same for a prepared application.
 * Starting, stopping and module loading are wrapped in synchronized on this object.
 */
package koin

import org.koin.core.module.Module as KoinModule
import org.koin.core.Koin
import org.koin.core.KoinApplication
import org.koin.core.error.KoinAppAlreadyStartedException

/**
 * Global Koin Context - point of usage of Koin by the whole application
 */
object GlobalKoinContext : KoinContext {

    /**
     * Null before the first start and again after stop.
     */
    private var koin: Koin? = null

    fun startKoinWith(
        koinContext: KoinContext = GlobalKoinContext,
        appDeclaration: (KoinApplication) -> Unit
    ): KoinApplication = synchronized(this) {
        val koinApplication = KoinApplication.init()
        // Registration comes before the declaration runs, so a repeated start throws before the
        // declaration executes.
        koinContext.startKoin(koinApplication)
        appDeclaration(koinApplication)
        koinApplication.createEagerInstances()
        koinApplication
    }

    fun startKoinWithInstance(
        koinContext: KoinContext = GlobalKoinContext,
        koinApplication: KoinApplication
    ): KoinApplication = synchronized(this) {
        koinContext.startKoin(koinApplication)
        koinApplication.createEagerInstances()
        koinApplication
    }

    override fun startKoin(koinApplication: KoinApplication) {
        // A second start throws KoinAppAlreadyStartedException until stop has cleared the field.
        if (this.koin != null) {
            throw KoinAppAlreadyStartedException("A Koin Application has already been started")
        } else {
            this.koin = koinApplication.koin
        }
    }

    override fun getOrNull() = koin

    override fun get(): Koin {
        // Throws IllegalStateException when called before start or after stop.
        return checkNotNull(koin) { "KoinApplication has not been started" }
    }

    override fun stop() = synchronized(this) {
        // Closes the instance and clears the field, which allows a new start.
        koin?.close()
        this.koin = null
    }

    fun loadModules(
        modules: List<KoinModule>
    ) = synchronized(this) { get().loadModules(modules) }

    fun loadModule(module: KoinModule) = synchronized(this) {
        get().loadModules(listOf(module))
    }

    fun unloadModules(
        modules: List<KoinModule>
    ) = synchronized(this) { get().unloadModules(modules) }

    fun unloadModule(module: KoinModule) = synchronized(this) {
        get().unloadModules(listOf(module))
    }
}
