/*
 * Tests the base activity, fragment and list fragment through small subclasses built in code,
 * whose view models are added to the app's Koin for each test. Fragments are started through
 * IntentStarter, and the intent this produces is fed to a FragmentHostActivity. The tests follow
 * page states through loading, error, retry and normal, the press-back-twice exit, EventBus
 * registration across a fragment's life, and a list click reaching onItemClick.
 */
package com.obtanix.cloudlabelprinting.module.base

import android.app.Application
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.databinding.ViewDataBinding
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBinding
import com.obtanix.cloudlabelprinting.laidOut
import com.obtanix.cloudlabelprinting.waitFor
import com.welsalia.base.R
import com.welsalia.base.arch.PageState
import com.welsalia.base.arch.PageStateType
import com.welsalia.base.arch.list.ListHelper
import com.welsalia.base.arch.list.adapter.BaseViewHolder
import com.welsalia.base.arch.list.adapter.CommonAdapter
import com.welsalia.base.util.FragmentHostActivity
import com.welsalia.base.util.IntentStarter
import listener.OnItemClickListener
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.androidx.viewmodel.ext.android.viewModel
import org.koin.core.context.loadKoinModules
import org.koin.core.context.unloadKoinModules
import org.koin.core.parameter.parametersOf
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import pagestate.PageStateManager
import java.io.IOException

/** A binding made in code (test layouts cannot be compiled): a FrameLayout holding a RecyclerView. */
class PageBinding(private val root: FrameLayout) : ViewBinding {
    override fun getRoot() = root

    companion object {
        @JvmStatic
        fun inflate(inflater: LayoutInflater, parent: ViewGroup?, attach: Boolean) =
            PageBinding(FrameLayout(inflater.context).apply {
                // The list fills the frame and gets R.id.recyclerView, the id the list test looks
                // it up by.
                addView(RecyclerView(context).apply { id = R.id.recyclerView }, ViewGroup.LayoutParams(-1, -1))
            })
    }
}

/**
 * A data binding over a bare TextView: setVariable writes the value as text only for variable id 1
 * but accepts every id, and the other members do nothing.
 */
class ItemBinding(val text: TextView) : ViewDataBinding(null, text, 0) {
    override fun invalidateAll() {}
    override fun hasPendingBindings() = false
    override fun setVariable(variableId: Int, value: Any?): Boolean {
        if (variableId == 1) text.text = value as String
        return true
    }
    override fun onFieldChange(localFieldId: Int, `object`: Any?, fieldId: Int) = false
    override fun executeBindings() {}
}

/**
 * Reads its title from the Bundle that Koin passes in, which ScreenFragment supplies from its
 * arguments.
 */
class ArgsViewModel(app: Application, args: Bundle) : MYBaseViewModel(app) {
    val title = args.getString("title")
}

class ItemsViewModel(app: Application) : MYBaseListViewModel<String>(app) {
    /**
     * While true, loadData fails with an IOException whose message the error view shows; the list
     * test clears the flag before it retries.
     */
    var offline = true
    override suspend fun loadData(): List<String> = if (offline) throw IOException("offline") else listOf("a", "b")
}

class ScreenActivity : MYBaseActivity<PageBinding, MYBaseViewModel>() {
    override val viewModel: MYBaseViewModel by viewModel()
    /**
     * Counts initView calls; the activity test expects exactly one after setup.
     */
    var initRuns = 0
    override fun initView(savedInstanceState: Bundle?) {
        initRuns++
    }
}

class ScreenFragment : MYBaseFragment<PageBinding, ArgsViewModel>() {
    /**
     * The fragment's arguments become the Bundle parameter that the test module's ArgsViewModel
     * definition destructures.
     */
    override val viewModel: ArgsViewModel by viewModel { parametersOf(arguments) }
    var readyRuns = 0
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        readyRuns++
    }
    /**
     * With the title bar off, the host's action bar is expected to be hidden.
     */
    override fun isTitleBarEnabled() = false
}

/**
 * A plain fragment whose view is an empty FrameLayout, used only to give PageStateManager a view
 * that can be torn down and rebuilt.
 */
class StateHostFragment : Fragment() {
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) = FrameLayout(inflater.context)
}

class ItemsFragment : MYBaseListFragment<PageBinding, ItemsViewModel, String>() {
    override val viewModel: ItemsViewModel by viewModel()
    val clicked = mutableListOf<String>()
    override val adapter = object : CommonAdapter<String>(
        ListHelper.getSimpleItemCallback(), 1, 2, onItemClick = OnItemClickListener(::onItemClick)
    ) {
        // onCreateViewHolder below builds each row without a layout, so this only returns 0.
        override fun getItemLayoutId(viewType: Int) = 0
        override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder<ViewDataBinding>(ItemBinding(TextView(parent.context)))
    }
    override fun onViewReady(view: View, savedInstanceState: Bundle?) {
        super.onViewReady(view, savedInstanceState)
        // Loading starts as soon as the view is ready, so the list test sees the error without any
        // action of its own.
        viewModel.refresh()
    }
    override fun onItemClick(itemView: View, view: View, item: String, position: Int) {
        clicked += item
    }
}

@RunWith(RobolectricTestRunner::class)
class BaseScreensTest {
    private val app: Application = RuntimeEnvironment.getApplication()

    // The app's Koin (started by App) has MYBaseViewModel; the test's screens add theirs.
    private val testModule = module {
        viewModel { (args: Bundle) -> ArgsViewModel(get(), args) }
        viewModel { ItemsViewModel(get()) }
    }

    /**
     * The module is loaded before each test and unloaded after it, so its definitions do not stay
     * in the app-wide Koin.
     */
    @Before
    fun startDi() = loadKoinModules(testModule)

    @After
    fun stopDi() = unloadKoinModules(testModule)

    @Test
    fun activityGetsItsBindingAndViewModelShowsLoadingAndLeavesOnTheSecondBack() {
        val activity = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        val content = activity.findViewById<ViewGroup>(android.R.id.content)
        // The base activity must have placed the binding's root as the content frame's first
        // child.
        assertSame(activity.binding.root, content.getChildAt(0))
        assertEquals(1, activity.initRuns)
        assertNotNull(activity.viewModel.getApplication())

        // showLoading adds a state view with the message over the content, and hideLoading removes
        // it again.
        activity.viewModel.showLoading("正在保存图片!")
        assertEquals("正在保存图片!", content.findViewById<TextView>(R.id.state_view_msg).text.toString())
        activity.viewModel.hideLoading()
        assertNull(content.findViewById<View>(R.id.state_view))

        // The first back only warns with a toast; the activity finishes on the second, given here
        // through onClickBack.
        @Suppress("DEPRECATION")
        activity.onBackPressed()
        assertFalse(activity.isFinishing)
        assertEquals("再点击一次返回桌面", ShadowToast.getTextOfLatestToast())
        activity.onClickBack(content)
        assertTrue(activity.isFinishing)
    }

    @Test
    fun startedFragmentIsHostedWithItsArgumentsAndRegisteredUntilDestroyed() {
        val launcher = Robolectric.buildActivity(ScreenActivity::class.java).setup().get()
        // The title travels as an extra on the FragmentHostActivity intent and reaches the view
        // model through the fragment's arguments, as the assertions below check.
        IntentStarter.create(launcher).withData("title", "身份证").startFragment(ScreenFragment::class.java)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(launcher).nextStartedActivity).setup()
        val fragment = host.get().supportFragmentManager.findFragmentById(android.R.id.content) as ScreenFragment

        assertEquals("身份证", fragment.viewModel.title)
        assertSame(fragment.binding.root, fragment.view)
        assertEquals(1, fragment.readyRuns)
        assertFalse(host.get().supportActionBar!!.isShowing)
        // The base fragment stays registered with EventBus while it lives; destroying the host
        // unregisters it below.
        assertTrue(EventBus.getDefault().isRegistered(fragment))

        // A state manager kept across a fragment's views shows its cached state view over the new one.
        val stateHost = StateHostFragment()
        val states = PageStateManager.Builder(stateHost, onRetryClickListener = {}).build()
        host.get().supportFragmentManager.beginTransaction().add(android.R.id.content, stateHost).commitNow()
        states.showState(PageState(PageStateType.EMPTY))
        // Detaching and attaching destroy and rebuild stateHost's view, so the second showState
        // must add the state view to the new view and not only to the old one.
        host.get().supportFragmentManager.run { beginTransaction().detach(stateHost).commitNow(); beginTransaction().attach(stateHost).commitNow() }
        states.showState(PageState(PageStateType.EMPTY))
        assertNotNull(stateHost.requireView().findViewById<View>(R.id.state_view))

        fragment.onClickBack(fragment.requireView())
        assertTrue(host.get().isFinishing)
        host.destroy()
        assertFalse(EventBus.getDefault().isRegistered(fragment))
    }

    @Test
    fun listShowsErrorThenRetryLoadsItemsAndAClickReachesOnItemClick() {
        // The fragment is started from the application context, so the host intent is read from
        // the application's shadow.
        IntentStarter.create(app).startFragment(ItemsFragment::class.java)
        val host = Robolectric.buildActivity(FragmentHostActivity::class.java, shadowOf(app).nextStartedActivity).setup().get()
        val fragment = host.supportFragmentManager.findFragmentById(android.R.id.content) as ItemsFragment
        val root = fragment.binding.root

        // The view model starts offline, so the first load fails and shows the IOException's
        // message.
        waitFor { fragment.viewModel.pageState.value!!.type == PageStateType.ERROR }
        assertEquals("offline", root.findViewById<TextView>(R.id.state_view_msg).text.toString())

        fragment.viewModel.offline = false
        // Retry switches to loading at once, which shows a state view with no retry button until
        // the load completes and the state view goes.
        root.findViewById<View>(R.id.state_view_bt_retry).performClick()
        assertEquals(PageStateType.LOADING, fragment.viewModel.pageState.value!!.type)
        assertNotNull(root.findViewById<View>(R.id.state_view))
        assertNull(root.findViewById<View>(R.id.state_view_bt_retry))
        waitFor { fragment.viewModel.pageState.value!!.type == PageStateType.NORMAL }
        assertNull(root.findViewById<View>(R.id.state_view))

        // Laying out the list makes it create the view holders that
        // findViewHolderForAdapterPosition needs.
        val list = root.findViewById<RecyclerView>(R.id.recyclerView).laidOut()
        assertEquals(2, list.adapter!!.itemCount)
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        assertEquals(listOf("b"), fragment.clicked)
    }
}
