package koin

import org.koin.core.module.Module as KoinModule
import org.koin.core.KoinApplication

/**
 * Load a list of Modules into Koin context
 * @param modules
 */
fun loadModules(
    modules: List<KoinModule>
) = GlobalKoinContext.loadModules(modules)

/**
 * Load a Module into Koin context
 * @param module
 */
fun loadModule(
    module: KoinModule
) = GlobalKoinContext.loadModule(module)

/**
 * Koin Application entry point
 * @param appDeclaration
 */
fun startKoinWith(
    koinContext: KoinContext = GlobalKoinContext,
    appDeclaration: (KoinApplication) -> Unit
): KoinApplication = GlobalKoinContext.startKoinWith(koinContext, appDeclaration)

/**
 * Registers an application that is already built, so no declaration block runs. A second start
 * still throws. When a different koinContext is passed, registration goes to that context, but the
 * lock held is still GlobalKoinContext's.
 */
fun startKoinWithInstance(
    koinContext: KoinContext = GlobalKoinContext,
    koinApplication: KoinApplication
): KoinApplication = GlobalKoinContext.startKoinWithInstance(koinContext, koinApplication)

/**
 * Close and clean Koin instance
 */
fun stopKoin() = GlobalKoinContext.stop()

/**
 * Unloads list of modules from Koin context
 * @param modules
 */
fun unloadModules(modules: List<KoinModule>) = GlobalKoinContext.unloadModules(modules)

/**
 * Unloads module from Koin context
 * @param module
 */
fun unloadModule(module: KoinModule) = GlobalKoinContext.unloadModule(module)
