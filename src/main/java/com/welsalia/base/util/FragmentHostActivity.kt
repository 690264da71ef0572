/*
 * Generic host activity for fragments. It creates the fragment class named in its intent, hands it
 * the passed arguments and makes it the whole content. Its title bar follows that fragment's
 * switch.
 */
package com.welsalia.base.util

import android.os.Bundle
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.BaseVMFragment

/**
 * Shows the one fragment that IntentStarter.startFragment names, with the arguments it was given.
 * The fragment's isTitleBarEnabled decides this activity's title bar.
 */
class FragmentHostActivity : BaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After a restore the fragment manager brings the fragment back itself.
        if (savedInstanceState == null) {
            // Created by class name through the fragment factory; the extra must be present, or
            // the non-null assertion throws.
            val fragment = supportFragmentManager.fragmentFactory.instantiate(
                classLoader, intent.getStringExtra(EXTRA_FRAGMENT)!!
            )
            fragment.arguments = intent.getBundleExtra(EXTRA_ARGUMENTS)
            // commitNow attaches the fragment before onPostCreate, where isTitleBarEnabled looks
            // it up.
            supportFragmentManager.beginTransaction().replace(android.R.id.content, fragment).commitNow()
        }
    }

    override fun isTitleBarEnabled(): Boolean =
        (supportFragmentManager.findFragmentById(android.R.id.content) as? BaseVMFragment<*, *>)?.isTitleBarEnabled() ?: true

    companion object {
        const val EXTRA_FRAGMENT = "com.welsalia.base.fragment"
        const val EXTRA_ARGUMENTS = "com.welsalia.base.arguments"
    }
}
