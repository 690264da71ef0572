/*
 * Wraps a ViewModelStore, built from a store or from its owner.
 */
package app.viewmodel

import androidx.lifecycle.ViewModelStore
import androidx.lifecycle.ViewModelStoreOwner

class ViewModelStoreHolder(val store: ViewModelStore) {

    companion object {
        fun create(store: ViewModelStore): ViewModelStoreHolder = ViewModelStoreHolder(store)
        /**
         * The cast throws ClassCastException when owner is not a ViewModelStoreOwner;
         * fromStoreOwner enforces this at compile time.
         */
        fun fromOwner(owner: Any): ViewModelStoreHolder = ViewModelStoreHolder((owner as ViewModelStoreOwner).viewModelStore)
        fun fromStoreOwner(storeOwner:ViewModelStoreOwner ): ViewModelStoreHolder = ViewModelStoreHolder(storeOwner.viewModelStore)
    }

}
