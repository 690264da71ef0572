/*
 * Bundles one ViewModel request: its class, optional qualifier, lazily supplied definition
 * parameters, and the store that owns the instance.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import org.koin.core.parameter.DefinitionParameters
import org.koin.core.qualifier.Qualifier

class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier? = null,
    val parameters: (() -> DefinitionParameters)? = null,
    val viewModelStore: ViewModelStore
)
