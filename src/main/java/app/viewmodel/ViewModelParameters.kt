package app.viewmodel

import androidx.lifecycle.ViewModelStore
import kotlin.reflect.KClass
import parameter.ParametersHolder
import qualifier.Qualifier

/**
 * Instances live in viewModelStore; parameters is a supplier, invoked only when the holder is
 * needed.
 */
class ViewModelParameters<T : Any>(
    val clazz: KClass<T>,
    val qualifier: Qualifier? = null,
    val parameters: (() -> ParametersHolder)? = null,
    val viewModelStore: ViewModelStore
)
