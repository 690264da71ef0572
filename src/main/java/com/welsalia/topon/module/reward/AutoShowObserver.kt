/*
 * Clears a shared reference to a reward ad when its lifecycle owner is destroyed.
 */
package com.welsalia.topon.module.reward

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.bytedance.sdk.openadsdk.TTRewardVideoAd
import kotlin.jvm.internal.Ref

/** Drops the loaded reward ad when its activity is destroyed, so nothing holds on to it. */
class AutoShowObserver(private val ref: Ref.ObjectRef<TTRewardVideoAd?>) : DefaultLifecycleObserver {
    override fun onDestroy(owner: LifecycleOwner) {
        // ObjectRef is shared, so every holder of ref sees null afterwards.
        ref.element = null
    }
}
