/*
 * Shows a loading, empty or error view over an activity's or fragment's content, and takes it away
 * again for the normal state. showState gets a host container and context from the builder's
 * component, removes any earlier state view, then reuses or inflates the layout for the requested
 * type and passes it to renderState to attach and fill. Inflated views are cached per layout id
 * and all get the same view id, which is how removeStateView finds whichever one is shown.
 */
package pagestate

import android.content.Context
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import com.welsalia.base.R
import com.welsalia.base.arch.BaseActivity
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import logging.AdLogger

/**
 * @ClassName: PageStateManager
 * @Description: 页面 loading，null空，error 状态的管理器
 */
class PageStateManager(private val builder: Builder) {
    /**
     * Cache of inflated state views keyed by layout resource id; types that resolve to the same
     * layout id share one view.
     */
    val stateViews = SparseArray<View>(3)

    /**
     * component must be a BaseActivity or a Fragment for findHost to locate a host; with any other
     * object showState logs and does nothing.
     */
    class Builder(
        val component: Any,
        @DrawableRes var background: Int? = null,
        var interruptTouchEvent: Boolean = true,
        var onRetryClickListener: View.OnClickListener,
        @LayoutRes var layoutLoadingId: Int = R.layout.base_layout_loading,
        @LayoutRes var layoutEmptyId: Int = R.layout.base_layout_empty,
        @LayoutRes var layoutErrorId: Int = R.layout.base_layout_error,
        @IdRes var stateContainerId: Int = R.id.appPageStateContainer,
        @IdRes var stateContentId: Int = R.id.state_view
    ) {
        fun build(): PageStateManager {
            return PageStateManager(this)
        }
    }

    /**
     * Detaches the view before adding it, so a cached view can move into a new host; child views
     * are looked up by id and skipped when the layout lacks them.
     */
    private fun renderState(stateContent: View, host: ViewGroup, pageState: PageState) {
        // A cached view may still sit in an earlier host, such as a fragment's destroyed view.
        (stateContent.parent as? ViewGroup)?.removeView(stateContent)
        host.addView(stateContent)

        builder.background?.let {
            stateContent.setBackgroundResource(it)
        }

        // An explicit message wins over the throwable's message; when both are null the layout
        // keeps its own text.
        val msg = pageState.message ?: pageState.throwable?.message

        stateContent.findViewById<TextView>(R.id.state_view_msg)?.let { msgView ->
            msg?.let { msgView.text = it }
        }

        // Only the error state gets the retry listener.
        if (pageState.type == PageStateType.ERROR) {
            stateContent.findViewById<View>(R.id.state_view_bt_retry)?.let {
                it.setOnClickListener(builder.onRetryClickListener)
            }
        }

        // A click listener on the root consumes taps so they don't reach the content underneath.
        if (builder.interruptTouchEvent) {
            stateContent.setOnClickListener {
                //拦截，无事发生
            }
        }
    }

    /**
     * Returns the container and a context, or null when there is no context: a fragment without a
     * view, or an unsupported component.
     */
    private fun findHost(): Pair<ViewGroup, Context>? {
        var host: ViewGroup?
        var context: Context?
        val component = builder.component
        when (component) {
            is BaseActivity -> {
                // Activity lookup order: the builder's container id, then appContent, then the
                // window's content view.
                host = component.findViewById<ViewGroup>(builder.stateContainerId)
                if (host == null) {
                    host = component.findViewById<ViewGroup>(R.id.appContent)
                }
                if (host == null) {
                    host = component.findViewById<ViewGroup>(android.R.id.content)
                }
                context = component
            }

            is Fragment -> {
                val view = component.view
                if (view != null) {
                    // Fragment lookup uses the fixed appPageStateContainer id, then appContent,
                    // then the fragment's root view itself.
                    host = view.findViewById<ViewGroup>(R.id.appPageStateContainer)
                    if (host == null) {
                        host = view.findViewById<ViewGroup>(R.id.appContent)
                    }
                    if (host == null) {
                        host = view as? ViewGroup
                    }
                    context = component.requireActivity()
                } else {
                    host = null
                    context = null
                }
            }

            else -> {
                host = null
                context = null
            }
        }

        // Without a context nothing was searched, so this logs and returns null instead of
        // throwing.
        if (context == null) {
            AdLogger.log("Content is null")
            return null
        }

        // Only these three parent types are accepted; a null host fails these checks as well and
        // throws.
        if (host !is FrameLayout && host !is ConstraintLayout && host !is RelativeLayout) {
            throw RuntimeException("${component::class.java.name}, Host layout must be FrameLayout or ConstraintLayout or RelativeLayout")
        }

        return host as ViewGroup to context
    }

    fun showState(pageState: PageState) {

        val pageHost = findHost()

        if (pageHost == null) {
            AdLogger.log("Can't find host")
            return
        }

        val host = pageHost.first
        val context = pageHost.second

        // NORMAL only clears the state view; every other type clears the old one first, so it is
        // replaced rather than stacked.
        if (PageStateType.NORMAL == pageState.type) {
            removeStateView(host)
        } else {
            removeStateView(host)

            val stateLayoutId = when (pageState.type) {
                PageStateType.LOADING -> builder.layoutLoadingId
                PageStateType.ERROR -> builder.layoutErrorId
                PageStateType.EMPTY -> builder.layoutEmptyId
                else -> builder.layoutEmptyId
            }

            // Inflated without attaching; renderState attaches it. Example: LOADING, then ERROR,
            // then LOADING inflates twice and reuses the loading view the third time.
            val stateView = stateViews.get(stateLayoutId)
                    ?: LayoutInflater.from(context).inflate(stateLayoutId, host, false).also {
                        // The shared id lets removeStateView find whichever state view is
                        // currently shown.
                        it.id = builder.stateContentId
                        stateViews.put(stateLayoutId, it)
                    }

            renderState(stateView, host, pageState)
        }
    }

    /**
     * Does nothing when no view with the state id is found in host.
     */
    fun removeStateView(host: ViewGroup) {
        host.findViewById<View>(builder.stateContentId)?.let {
            host.removeView(it)
        }
    }
}
