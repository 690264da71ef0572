/*
 * Tests helper classes: a floating-window service, permission launchers, a progress-reporting
 * request body, a fragment view-binding delegate, a Koin view-model resolver, and a sample
 * activity with its diagnostics tasks. The small classes at the top are the subjects.
 * BadgeWindowService gives the window service a layout, an x offset and dragging. LauncherActivity
 * creates both launchers as fields at construction. BoundFragment reads its binding through the
 * delegate. CounterViewModel is an empty view model for the resolver. Each test drives its subject
 * through Robolectric controllers and main-looper idling, then checks what a user or caller would
 * observe.
 */
package com.rainy

import android.Manifest
import android.content.Context
import android.content.pm.PackageManager
import android.os.SystemClock
import android.view.MotionEvent
import android.view.View
import android.view.WindowManager
import androidx.activity.ComponentActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelStore
import app.viewmodel.ViewModelParameters
import app.viewmodel.createViewModelProvider
import app.viewmodel.resolveInstance
import com.obtanix.cloudlabelprinting.R
import com.obtanix.cloudlabelprinting.databinding.ItemPaperTypeBinding
import com.obtanix.cloudlabelprinting.module.diagnostics.FailureSampleTasks
import com.obtanix.cloudlabelprinting.module.sample.TimeSampleActivity
import com.rainy.http.response.ProgressRequestBody
import com.rainy.launcher.MultiplePermissionLauncher
import com.rainy.launcher.SinglePermissionLauncher
import com.rainy.ui.view.suspend.SuspendWindowService
import com.rainy.ui.view.suspend.SuspendWindowVM
import com.rainy.viewBinding.FragmentBindingDelegate
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.RequestBody.Companion.toRequestBody
import okio.Buffer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotSame
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.koin.androidx.viewmodel.dsl.viewModel
import org.koin.core.annotation.KoinInternal
import org.koin.core.qualifier.Qualifier
import org.koin.core.qualifier.named
import org.koin.dsl.koinApplication
import org.koin.dsl.module
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadow.api.Shadow
import org.robolectric.shadows.ShadowLooper
import org.robolectric.shadows.ShadowWindowManagerImpl

class BadgeWindowService : SuspendWindowService<ItemPaperTypeBinding>() {
    override fun configureParams(params: WindowManager.LayoutParams) {
        // Starts the window 10 pixels from the left, and the drag below moves it from there.
        params.x = 10
    }
    override fun getLayoutId() = R.layout.item_paper_type
    /**
     * Allows touch moves to shift the window. The drag test depends on this.
     */
    override fun isDraggable() = true
    override fun onBind(binding: ItemPaperTypeBinding) {}
}

class LauncherActivity : ComponentActivity() {
    /**
     * Both launchers are created during construction, before the activity reaches onCreate.
     */
    val single = SinglePermissionLauncher(this)
    val multiple = MultiplePermissionLauncher(this)
}

class BoundFragment : Fragment(R.layout.item_paper_type) {
    /**
     * The delegate builds the binding from the fragment's inflated view.
     */
    val binding by FragmentBindingDelegate(ItemPaperTypeBinding::class.java)
}

class CounterViewModel : ViewModel()

@RunWith(RobolectricTestRunner::class)
class OfferedHelpersTest {
    private val app = RuntimeEnvironment.getApplication()

    @Test
    fun floatingWindowShowsFollowsADragAndHides() {
        // Creates the service, then delivers a start command with flags 0 and start id 1.
        val controller = Robolectric.buildService(BadgeWindowService::class.java).create().startCommand(0, 1)
        val service = controller.get()
        val windowManager = Shadow.extract<ShadowWindowManagerImpl>(app.getSystemService(Context.WINDOW_SERVICE))
        // Visibility is held in shared state, and the window is added only after the main looper
        // runs.
        SuspendWindowVM.setVisible(true)
        ShadowLooper.idleMainLooper()
        // The window manager holds the parent of the binding's root, so the layout is wrapped in a
        // container before it is added.
        val window = service.binding.root.parent as View
        assertEquals(listOf(window), windowManager.views)

        val t = SystemClock.uptimeMillis()
        window.dispatchTouchEvent(MotionEvent.obtain(t, t, MotionEvent.ACTION_DOWN, 100f, 100f, 0))
        window.dispatchTouchEvent(MotionEvent.obtain(t, t + 10, MotionEvent.ACTION_MOVE, 150f, 180f, 0))
        val params = window.layoutParams as WindowManager.LayoutParams
        // A drag from (100, 100) to (150, 180) moves the window by (50, 80). Starting from (10,
        // 0), it ends at (60, 80).
        assertEquals(60 to 80, params.x to params.y)

        SuspendWindowVM.setVisible(false)
        ShadowLooper.idleMainLooper()
        // Hiding removes the view from the window manager.
        assertTrue(windowManager.views.isEmpty())

        // Shown again, then the service stops.
        SuspendWindowVM.setVisible(true)
        ShadowLooper.idleMainLooper()
        assertEquals(1, windowManager.views.size)
        controller.destroy()
        // Destroying the service removes the window even while the visibility is still true.
        assertTrue(windowManager.views.isEmpty())
        // Resets the shared visibility so that a later test does not start with the window shown.
        SuspendWindowVM.setVisible(false)
    }

    @Test
    fun permissionLaunchersReportGrantedAndDenied() {
        val activity = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        val results = mutableListOf<String>()
        // The camera is already granted, so this request reports granted without any answer being
        // replayed.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        activity.single.requestPermission(Manifest.permission.CAMERA).onGranted { results += "granted" }.onDenied { results += "denied" }
        ShadowLooper.idleMainLooper()

        activity.single.requestPermission(Manifest.permission.RECORD_AUDIO).onGranted { results += "granted" }.onDenied { results += "denied" }
        // Audio recording is not granted, so the request is answered by hand with a denial.
        answer(activity, PackageManager.PERMISSION_DENIED)

        // An activity answers one permission request at a time.
        val other = Robolectric.buildActivity(LauncherActivity::class.java).setup().get()
        other.multiple.requestPermissions(Manifest.permission.CAMERA, Manifest.permission.READ_CONTACTS)
            .onAllGranted { results += "all" }.onDenied { results += "denied $it" }
        answer(other, PackageManager.PERMISSION_GRANTED, PackageManager.PERMISSION_DENIED)
        assertEquals(listOf("granted", "denied", "denied [${Manifest.permission.READ_CONTACTS}]"), results)
    }

    @Suppress("DEPRECATION")
    private fun answer(activity: ComponentActivity, vararg results: Int) {
        // Replays the activity's last recorded request with the given results, one result per
        // permission, then runs the queued callbacks.
        val request = shadowOf(activity).lastRequestedPermission
        activity.onRequestPermissionsResult(request.requestCode, request.requestedPermissions, results)
        ShadowLooper.idleMainLooper()
    }

    @Test
    fun progressBodyReportsProgressAndWritesTheWholeBodyEveryTime() {
        val text = "x".repeat(20000)
        val progress = mutableListOf<Int>()
        // The last argument of the callback is the progress value, collected in order.
        val body = ProgressRequestBody("upload", text.toRequestBody("text/plain".toMediaType())) { _, _, p -> progress += p }
        // A logging interceptor writes the body into a buffer before the network write.
        val logged = Buffer().also { body.writeTo(it) }
        // Writing the same body a second time must again produce every byte.
        val sent = Buffer().also { body.writeTo(it) }
        // Idling lets any progress updates posted to the main looper arrive before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(text.length.toLong() to text.length.toLong(), logged.size to sent.size)
        // Both buffers hold all 20000 bytes, and the last progress value reported is 100.
        assertEquals(100, progress.last())
    }

    @Test
    fun bindingDelegateBindsTheViewAndRebindsANewOne() {
        val activity = Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
        val fragment = BoundFragment()
        activity.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        val first = fragment.binding
        assertSame(fragment.view, first.root)
        // While the view lives, reading the property again returns the same binding.
        assertSame(first, fragment.binding)

        activity.supportFragmentManager.beginTransaction().detach(fragment).commitNow()
        // Detaching destroys the view and attaching creates a new one. The delegate then binds the
        // new root, so the old binding is not returned.
        activity.supportFragmentManager.beginTransaction().attach(fragment).commitNow()
        assertSame(fragment.view, fragment.binding.root)
        assertNotSame(first, fragment.binding)
    }

    @OptIn(KoinInternal::class)
    @Test
    fun resolverKeepsOneViewModelPerStoreAndQualifier() {
        // A separate Koin application, not started globally, so resolution sees only this module.
        val scope = koinApplication {
            modules(module {
                viewModel { CounterViewModel() }
                viewModel(named("other")) { CounterViewModel() }
            })
        }.koin.scopeRegistry.rootScope
        fun resolve(qualifier: Qualifier?, store: ViewModelStore) =
            ViewModelParameters(CounterViewModel::class, qualifier, null, store).let { scope.createViewModelProvider(it).resolveInstance(it) }
        val store = ViewModelStore()
        val vm = resolve(null, store)
        // One store and one qualifier give the same instance, while a new store or a different
        // qualifier gives a new one.
        assertSame(vm, resolve(null, store))
        assertNotSame(vm, resolve(null, ViewModelStore()))
        assertNotSame(vm, resolve(named("other"), store))
    }

    @Test
    fun sampleActivityShowsItsLayoutAndTheDiagnosticsTasksRun() {
        val activity = Robolectric.buildActivity(TimeSampleActivity::class.java).setup().get()
        // The sample activity places exactly one view in the content container.
        assertEquals(1, activity.findViewById<android.view.ViewGroup>(android.R.id.content).childCount)
        val failure = runCatching { FailureSampleTasks().throwWrappedFailureA() }.exceptionOrNull()!!
        // The task throws an exception that wraps a cause whose message is "Failed".
        assertEquals("Failed", failure.cause!!.message)
    }
}
