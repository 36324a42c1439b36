/*
 * Checks that EntryPointGuard holds back activities, broadcast receivers and services until app
 * initialization finishes, driven by a TestInitializer whose initStatus flow each test sets by
 * hand. setUp registers a new initializer and a failure-screen factory before every test, so each
 * test begins in the NotInitialized state. Every state change is followed by awaitMain, which
 * drains the main looper until the expected effect appears or one second passes. The failure path
 * shows FailureFragment instead of the activity content, and a service destroyed before completion
 * never gets onReady.
 */
package ru.gardetra.sbis.entrypoint_guard

import android.app.Application
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.widget.FrameLayout
import android.widget.TextView
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.entrypoint_guard.activity.FlexibleEntryPointActivity
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityBehaviour
import ru.gardetra.sbis.entrypoint_guard.bcr.EntryPointBroadcastReceiver
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.entrypoint_guard.service.EntryPointService

/**
 * Правила [EntryPointGuard]: точки входа держатся, пока приложение не инициализировано.
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = EntryPointGuardTest.TestApplication::class,
    shadows = [ShadowApplicationStatistic::class],
    instrumentedPackages = ["ru.gardetra.sbis.platform.generated"]
)
/**
 * Robolectric runs with TestApplication as the app, replaces ApplicationStatistic with
 * ShadowApplicationStatistic, and instruments the generated platform package so that shadow can
 * apply.
 */
class EntryPointGuardTest {

    /** Приложение-точка входа. */
    class TestApplication : Application(), EntryPointGuard.EntryPoint

    /** Инициализатор, статус которого задаёт тест. */
    private class TestInitializer : AppInitializer<Unit?> {
        /**
         * Starts as NotInitialized; the tests move it to InitCompleted or InitFailure to drive the
         * guard.
         */
        override val initStatus = MutableStateFlow<AppInitStateHolder.InitStatus>(AppInitStateHolder.InitStatus.NotInitialized)
        override val progressStatus = MutableStateFlow<Unit?>(null)
        override val progressHandler = object : AppInitializer.ProgressHandler<Unit?> {}
        override fun isProgressStatusRequireUserInteraction(progressStatus: Unit?): Boolean = false
        override fun initialize(application: Application, coroutineScope: CoroutineScope) = Unit
        override fun postInitialize(coroutineScope: CoroutineScope) = Unit
    }

    /** Активити, содержимое которой создаётся фабрикой. */
    class TestActivity : FlexibleEntryPointActivity<TestActivity>(
        { _, parent, _ -> parent.addView(TextView(parent.context).apply { text = CONTENT }) },
        object : ActivityBehaviour<TestActivity> {
            override fun onPreCreate(activity: TestActivity) {
                // AppCompatActivity throws at creation unless an AppCompat theme is set, so the
                // theme is applied before creation.
                activity.setTheme(androidx.appcompat.R.style.Theme_AppCompat_Light_NoActionBar)
            }
        }
    )

    /** Экран ошибки инициализации. */
    class FailureFragment : Fragment()

    /** Сервис, запоминающий вызов [onReady]. */
    class TestService : EntryPointService() {
        var ready = false

        // Sets the flag that the last test checks stays false.
        override fun onReady() {
            ready = true
        }

        override fun onBind(intent: Intent?): IBinder? = null
    }

    /**
     * Replaced in setUp before each test, so no test sees another test's status.
     */
    private lateinit var initializer: TestInitializer

    @Before
    fun setUp() {
        initializer = TestInitializer()
        val app = org.robolectric.RuntimeEnvironment.getApplication() as TestApplication
        // Binds the guard to this application and this test's initializer; the failure factory
        // below then always returns a FailureFragment.
        EntryPointGuard.initializeApp(app, initializer)
        EntryPointGuard.activityAssistant.setInitFailureFactory(app) { _, _ -> FailureFragment() }
    }

    @Test
    fun `activity content is created only after the app initialization completes`() {
        // setup drives the activity through create, start and resume while initialization is still
        // pending.
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()
        // The condition is never true, so the main looper is drained for the full second to give
        // any premature content a chance to show up.
        awaitMain { false }
        assertFalse(activity.hasContent())

        initializer.initStatus.value = AppInitStateHolder.InitStatus.InitCompleted
        awaitMain { activity.hasContent() }
        assertTrue(activity.hasContent())
    }

    @Test
    fun `init failure shows the failure screen and no content`() {
        val activity = Robolectric.buildActivity(TestActivity::class.java).setup().get()

        // The failure carries the message "error" and an IllegalStateException.
        initializer.initStatus.value = AppInitStateHolder.InitStatus.InitFailure("error", IllegalStateException())
        awaitMain { activity.supportFragmentManager.fragments.any { it is FailureFragment } }

        assertTrue(activity.supportFragmentManager.fragments.any { it is FailureFragment })
        // On failure only the failure fragment is added; the factory-made content must not appear.
        assertFalse(activity.hasContent())
    }

    @Test
    fun `broadcast is handled only after the app initialization completes`() {
        val received = mutableListOf<String?>()
        val receiver = object : EntryPointBroadcastReceiver() {
            override fun onReady(context: Context, intent: Intent) {
                received += intent.action
            }
        }
        val context = org.robolectric.RuntimeEnvironment.getApplication()

        // Delivered before initialization, so onReady must be held back.
        receiver.onReceive(context, Intent(ACTION))
        awaitMain { false }
        assertEquals(emptyList<String?>(), received)

        initializer.initStatus.value = AppInitStateHolder.InitStatus.InitCompleted
        // Completing initialization releases the held broadcast, and its action reaches onReady.
        awaitMain { received.isNotEmpty() }
        assertEquals(listOf<String?>(ACTION), received)
    }

    @Test
    fun `a service destroyed before init completes does not get onReady`() {
        // The service is created and destroyed while still NotInitialized.
        val service = Robolectric.buildService(TestService::class.java).create().destroy().get()

        initializer.initStatus.value = AppInitStateHolder.InitStatus.InitCompleted
        // The expected state is false, so this normally waits the full second before the
        // assertion.
        awaitMain { service.ready }

        assertFalse(service.ready)
    }

    private fun AppCompatActivity.hasContent(): Boolean {
        // requireViewById throws if the guard's root container is missing; the content counts as
        // present only when a direct child TextView shows CONTENT.
        val root = requireViewById<FrameLayout>(R.id.assistant_root_id)
        return (0 until root.childCount).any { (root.getChildAt(it) as? TextView)?.text == CONTENT }
    }

    /** Прокручивает главный поток, пока не выполнится [condition] (не дольше секунды). */
    private fun awaitMain(condition: () -> Boolean) {
        // One-second deadline measured with wall-clock time.
        val deadline = System.currentTimeMillis() + 1000
        // do-while drains the looper and checks the condition at least once, even if the deadline
        // has already passed.
        do {
            shadowOf(Looper.getMainLooper()).idle()
            if (condition()) return
            // The short sleep lets work on other threads progress between looper drains; on
            // timeout the method just returns, and the caller's assertion decides the result.
            Thread.sleep(10)
        } while (System.currentTimeMillis() < deadline)
    }

    private companion object {
        const val CONTENT = "content"
        const val ACTION = "test.action"
    }
}
