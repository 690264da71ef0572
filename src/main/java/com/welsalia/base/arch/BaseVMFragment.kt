/*
 * Base fragment that inflates its view from the binding class in the subclass's type arguments. On
 * each view creation it styles the status bar, builds a fresh page-state overlay bound to that
 * view's lifecycle, and finally calls onViewReady. Subclasses tune it through the open switches
 * and buildStateConfig. popBack leaves the screen whichever way it was shown.
 */
package com.welsalia.base.arch

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.viewbinding.ViewBinding
import com.welsalia.base.util.BindingUtil
import pagestate.PageStateManager
import statusbar.StatusBarUtil

/**
 * A fragment whose view is a binding of type VB (inflated from the subclass's type argument) with a
 * view model VM that the subclass supplies (from Koin). onViewReady runs for every new view; the view
 * model's page state shows over it.
 */
abstract class BaseVMFragment<VB : ViewBinding, VM : BaseViewModel> : Fragment() {

    /**
     * Reassigned in every onCreateView, so once a view is recreated it refers to the new view's
     * binding.
     */
    lateinit var binding: VB
        private set

    abstract val viewModel: VM

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        @Suppress("UNCHECKED_CAST")
        binding = BindingUtil.inflateBinding(this, inflater, container) as VB
        return binding.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        if (isImmersionBarEnabled()) {
            // Applied to the host activity, so the change affects the whole window and not only
            // this fragment.
            StatusBarUtil.setTranslucent(hostActivity())
            StatusBarUtil.setLightMode(hostActivity())
        }
        // One manager per view: its cached state views belong to this view's host.
        val pageStateManager = buildStateConfig().build()
        // Observed with viewLifecycleOwner, so the observer ends with this view and a recreated
        // view registers only its own.
        viewModel.pageState.observe(viewLifecycleOwner) { pageStateManager.showState(it) }
        onViewReady(view, savedInstanceState)
    }

    open fun onViewReady(view: View, savedInstanceState: Bundle?) {
    }

    /**
     * On: the base makes the status bar transparent with dark icons.
     */
    open fun isImmersionBarEnabled(): Boolean = true

    /**
     * Read by the activity that IntentStarter.startFragment opens: off hides its title bar.
     */
    open fun isTitleBarEnabled(): Boolean = true

    /**
     * The page-state overlay of this fragment; a subclass may change layouts or the retry action.
     */
    open fun buildStateConfig(): PageStateManager.Builder =
        PageStateManager.Builder(this, onRetryClickListener = {})

    fun hostActivity(): FragmentActivity = requireActivity()

    /**
     * Leaves this screen: pops the back stack it is on, or else closes the activity.
     */
    fun popBack() {
        // Only the manager that holds this fragment is checked. With an empty back stack the
        // activity finishes, as it does for a fragment shown by FragmentHostActivity.
        if (parentFragmentManager.backStackEntryCount > 0) {
            parentFragmentManager.popBackStack()
        } else {
            hostActivity().finish()
        }
    }
}
