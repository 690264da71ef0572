/*
 * Resolves Koin-defined ViewModels through the AndroidX ViewModelProvider. createViewModelProvider
 * pairs the store from ViewModelParameters with a factory from createFactory that resolves from
 * this scope. resolveInstance on that provider then gets an existing instance or creates one.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import org.koin.androidx.viewmodel.ViewModelParameter
import org.koin.androidx.viewmodel.factory.DefaultViewModelFactory
import org.koin.core.scope.Scope
import org.koin.core.qualifier.Qualifier

/**
 * Creates a [ViewModelProvider] backed by the parameters' store and a factory resolving from this scope.
 */
fun <T : ViewModel> Scope.createViewModelProvider(
        viewModelParameters: ViewModelParameters<T>
): ViewModelProvider {
    return ViewModelProvider(
        viewModelParameters.viewModelStore,
        createFactory(viewModelParameters)
    )
}

fun <T : ViewModel> ViewModelProvider.getViewModel(

    params: ViewModelParameters<T>,
    qualifier: Qualifier?,
    javaClass: Class<T>
): T {
    // resolveInstance passes params.qualifier as qualifier, so the check and the key agree. Each
    // distinct qualifier string keys a separate instance in the same store, and no qualifier means
    // the default class key.
    return if (params.qualifier != null) {
        this.get(qualifier.toString(), javaClass)
    } else {
        this.get(javaClass)
    }
}

fun <T : ViewModel> ViewModelProvider.resolveInstance(

    viewModelParameters: ViewModelParameters<T>
): T {
    return getViewModel(
        viewModelParameters,
        viewModelParameters.qualifier,
        viewModelParameters.clazz.java
    )
}

fun <T : ViewModel> Scope.createFactory(
    viewModelParameters: ViewModelParameters<T>
): ViewModelProvider.Factory {
    // The factory receives this scope plus the class, qualifier, lazy parameters and store.
    return DefaultViewModelFactory(
        this,
        ViewModelParameter(viewModelParameters.clazz, viewModelParameters.qualifier, viewModelParameters.parameters, viewModelStore = viewModelParameters.viewModelStore)
    )
}
