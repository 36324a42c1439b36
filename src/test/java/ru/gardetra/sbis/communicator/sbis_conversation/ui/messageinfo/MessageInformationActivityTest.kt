/*
 * Starts MessageInformationActivity from its own createIntent after the entry-point guard has been
 * given an initializer that is already complete. It then checks that MessageInformationFragment is
 * added under its simple class name, that it shows an SbisList and that its filter title reads the
 * "all" option. The test application implements EntryPointGuard.EntryPoint, and the initializer
 * reports InitCompleted immediately, so the activity can start as if the app were initialized.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo

import android.app.Application
import android.widget.TextView
import java.util.UUID
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.MutableStateFlow
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation.MessageInformationActivity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.presentation.MessageInformationFragment
import ru.gardetra.sbis.entrypoint_guard.EntryPointGuard
import ru.gardetra.sbis.entrypoint_guard.ShadowApplicationStatistic
import ru.gardetra.sbis.entrypoint_guard.init.AppInitStateHolder
import ru.gardetra.sbis.entrypoint_guard.init.AppInitializer
import ru.gardetra.sbis.list.view.SbisList

/**
 * Информация о сообщении: когда приложение инициализировано, интент экрана открывает его со списком статусов
 * прочтения сообщения и фильтром «Все».
 */
@RunWith(RobolectricTestRunner::class)
@Config(
    application = MessageInformationActivityTest.TestApplication::class,
    shadows = [ShadowApplicationStatistic::class],
    instrumentedPackages = ["ru.gardetra.sbis.platform.generated"]
)
/**
 * The application is the EntryPoint implementation below. Statistics are shadowed, and the
 * generated platform package is instrumented by Robolectric.
 */
class MessageInformationActivityTest {

    /** Приложение-точка входа. */
    class TestApplication : Application(), EntryPointGuard.EntryPoint

    /** Инициализация приложения, которая уже закончилась. */
    private class CompletedInitializer : AppInitializer<Unit?> {
        /**
         * Already completed from the start, so anything waiting on init proceeds at once.
         */
        override val initStatus = MutableStateFlow<AppInitStateHolder.InitStatus>(AppInitStateHolder.InitStatus.InitCompleted)
        override val progressStatus = MutableStateFlow<Unit?>(null)
        override val progressHandler = object : AppInitializer.ProgressHandler<Unit?> {}
        override fun isProgressStatusRequireUserInteraction(progressStatus: Unit?): Boolean = false
        /**
         * The initialize and postInitialize hooks do nothing, because the status above already
         * reports completion.
         */
        override fun initialize(application: Application, coroutineScope: CoroutineScope) = Unit
        override fun postInitialize(coroutineScope: CoroutineScope) = Unit
    }

    @Test
    fun `the message information intent opens the read status list of the message`() {
        val application = RuntimeEnvironment.getApplication() as TestApplication
        // Must run before the activity is built, so the guard sees a completed init when the
        // activity starts.
        EntryPointGuard.initializeApp(application, CompletedInitializer())
        // Random message and dialog UUIDs; isGroupDialog is true and no header theme is given.
        val intent = MessageInformationActivity.createIntent(
            application, UUID.randomUUID(), UUID.randomUUID(), isGroupDialog = true, isChannel = false, headerTheme = null
        )

        val activity = Robolectric.buildActivity(MessageInformationActivity::class.java, intent).setup().get()
        // Runs pending main-looper work, such as posted fragment transactions, before the view is
        // inspected.
        shadowOf(android.os.Looper.getMainLooper()).idle()

        // The fragment is looked up by the tag equal to its simple class name.
        val fragment = activity.supportFragmentManager.findFragmentByTag(MessageInformationFragment::class.java.simpleName)
        assertTrue(fragment is MessageInformationFragment)
        val view = fragment!!.requireView()
        assertNotNull(view.findViewById<SbisList>(android.R.id.list))
        // The title is expected to show the "all" filter name, that is, the default filter.
        assertEquals("Все", view.findViewById<TextView>(android.R.id.title)?.text?.toString())
    }
}
