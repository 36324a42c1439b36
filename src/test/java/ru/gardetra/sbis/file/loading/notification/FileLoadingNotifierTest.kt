/*
 * Tests FileLoadingNotifier through the broadcast receiver and through the system
 * NotificationManager. The first test shows notification 7001, subscribes to actions, and sends
 * five intents; only actions that carry a type and an id the notifier still knows reach the
 * subscriber, and a Delete removes the notification from what it knows. The second test first
 * initializes CommonUtilsPlugin, then makes one notification ongoing and posts a second ongoing
 * one, and checks that the second still reaches the NotificationManager.
 */
package ru.gardetra.sbis.file.loading.notification

import android.app.NotificationManager
import android.content.Intent
import android.os.Looper
import androidx.core.app.NotificationCompat
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import ru.gardetra.sbis.common.CommonUtilsPlugin
import ru.gardetra.sbis.plugin_manager.PluginManager
import ru.gardetra.sbis.plugin_manager.Tracer
import ru.gardetra.sbis.plugin_manager.fake
import ru.gardetra.sbis.plugin_manager.resolver.SimpleFeatureResolver
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext

/**
 * Уведомления загрузки файлов: нажатие и смахивание показанного уведомления доходят через получатель
 * до подписчиков, смахнутое уведомление забывается, а действия без типа или по чужому id не доходят.
 * Новое текущее уведомление показывается и тогда, когда место сервиса занимает другое.
 */
@RunWith(RobolectricTestRunner::class)
class FileLoadingNotifierTest {

    private val app = RuntimeEnvironment.getApplication()

    /**
     * The id is always put; the action type extra is added only when it is not null, which allows
     * an intent with no type.
     */
    private fun actionIntent(id: Int, type: FileLoadingNotificationAction.Type?) = Intent()
        .putExtra("file_loading_notification_id_intent_arg", id)
        .apply { if (type != null) putExtra("notification_action_type_intent_arg", type) }

    @Test
    fun `taps and swipes of a shown notification reach subscribers and a swiped one is forgotten`() {
        FileLoadingNotifier.init(app)
        val builder = NotificationCompat.Builder(app, "file_loading").setSmallIcon(android.R.drawable.stat_sys_download)
        // isOngoing = false, so 7001 is shown as an ordinary notification that the notifier now
        // knows.
        FileLoadingNotifier.notify(FileLoadingNotification(7001, isOngoing = false, builder = builder))
        val actions = mutableListOf<String>()
        val subscription = FileLoadingNotifier.actionsObservable()
            .subscribe { actions += "${it.notification.id} ${it.type.javaClass.simpleName}" }
        val receiver = FileLoadingNotificationActionReceiver()

        // Traced result: Click on 7001 passes; the untyped intent and the one for unknown 7002 are
        // dropped; the first Delete passes and forgets 7001; the second Delete finds no 7001 and
        // is dropped.
        receiver.onReceive(app, actionIntent(7001, FileLoadingNotificationAction.Type.Click()))
        receiver.onReceive(app, actionIntent(7001, null))
        receiver.onReceive(app, actionIntent(7002, FileLoadingNotificationAction.Type.Click()))
        receiver.onReceive(app, actionIntent(7001, FileLoadingNotificationAction.Type.Delete()))
        receiver.onReceive(app, actionIntent(7001, FileLoadingNotificationAction.Type.Delete()))
        // Draining the main looper lets any delivery posted there reach the subscriber before it
        // is disposed.
        shadowOf(Looper.getMainLooper()).idle()
        subscription.dispose()

        assertEquals(listOf("7001 Click", "7001 Delete"), actions)
    }

    @Test
    fun `a new ongoing notification is shown when another one holds the service slot`() {
        // The second test registers and initializes CommonUtilsPlugin before using the notifier.
        PluginManager(SimpleFeatureResolver(), Tracer.fake()).run {
            registerPlugin(CommonUtilsPlugin)
            initialize(app, SbisThemedContext(app))
        }
        FileLoadingNotifier.init(app)
        val builder = NotificationCompat.Builder(app, "file_loading").setSmallIcon(android.R.drawable.stat_sys_download)
        val first = FileLoadingNotification(7101, isOngoing = false, builder = builder)
        val second = FileLoadingNotification(7102, isOngoing = true, builder = builder)

        FileLoadingNotifier.notify(first)
        // Re-notifying first with isOngoing switched to true makes it the ongoing notification
        // that holds the service slot before second arrives.
        first.isOngoing = true
        FileLoadingNotifier.notify(first)
        FileLoadingNotifier.notify(second)
        // The posted notification is read before the cancels, so the assertion sees what the
        // notifier showed for 7102.
        val posted = shadowOf(app.getSystemService(NotificationManager::class.java)).getNotification(7102)
        FileLoadingNotifier.cancel(second)
        FileLoadingNotifier.cancel(first)

        assertNotNull(posted)
    }
}
