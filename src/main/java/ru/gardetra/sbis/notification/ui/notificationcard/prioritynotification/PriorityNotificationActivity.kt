/*
 * Hosts the dialog for a priority notification in its own activity. The event arrives as an intent
 * extra and is checked once against a store of events already handled. If the same notification
 * UUID and date were shown before, the activity finishes at once. Otherwise the event is marked as
 * handled and a notification card fragment is built from a Notification assembled out of the
 * event. On recreation the check and the fragment transaction are skipped, so the restored
 * fragment is kept.
 */
package ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification

import android.content.Context
import android.content.Intent
import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import ru.gardetra.sbis.common.generated.SyncStatus
import ru.gardetra.sbis.common.util.ContextReplacer
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.notices.generated.ChangeType
import ru.gardetra.sbis.notices.generated.Notification
import ru.gardetra.sbis.notification.data.model.NotificationSyncType
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent
import ru.gardetra.sbis.notification.ui.notificationcard.NotificationCardFragment
import ru.gardetra.sbis.notification.util.RecentPriorityNotificationEventProvider
import timber.log.Timber

/**
 * Activity для уведомления с приоритетом.
 * На ней отображается диалог с содержимым уведомления.
 */
class PriorityNotificationActivity : AppCompatActivity() {

    /**
     * Null until onCreate reads the extra; onCreate finishes before any further use if it stays
     * null.
     */
    private var event: PriorityNotificationEvent? = null

    override fun attachBaseContext(newBase: Context) {
        super.attachBaseContext(ContextReplacer.replace(newBase))
    }

    /**
     * Back is ignored when the intent asks for a non-cancellable screen. A missing extra counts as
     * cancellable.
     */
    override fun onBackPressed() {
        if (intent.getBooleanExtra(IS_CANCELLABLE_KEY, true)) {
            super.onBackPressed()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Uses R.anim.nothing for both enter and exit animations.
        overridePendingTransition(R.anim.nothing, R.anim.nothing)
        event = intent.getParcelableExtra(PRIORITY_EVENT_KEY)
        if (event == null) {
            finish()
            return
        }
        // This runs only on first creation. After recreation the event was already marked, so
        // checking again would wrongly finish the screen.
        if (savedInstanceState == null) {
            val eventProvider = RecentPriorityNotificationEventProvider(this)
            val notificationUuid = event!!.notificationUuid
            val notificationDate = event!!.notificationDate.time
            if (eventProvider.isEventHandled(notificationUuid, notificationDate)) {
                finish()
                return
            } else {
                Timber.d("PriorityNotificationEvent show dialog by uuid %s and date time %s",
                        notificationUuid, notificationDate)
            }
            // Marking comes before the dialog is shown, so a second launch with the same UUID and
            // date finishes immediately.
            eventProvider.markEventHandled(notificationUuid, notificationDate)
        }
        setContentView(ru.gardetra.sbis.notification.R.layout.notification_activity_priority_notification)
        if (savedInstanceState == null) {
            val fragment = NotificationCardFragment.newPriorityInstance(getNotificationByEvent())
            // Touches outside the activity do not finish it.
            setFinishOnTouchOutside(false)
            supportFragmentManager.beginTransaction()
                    .replace(ru.gardetra.sbis.notification.R.id.notification_priority_content_container, fragment)
                    .commitNow()
        }
    }

    /**
     * Maps the event onto a Notification record. The UUID fills two fields, and the view model
     * comes from the event. If the sync type has no known NotificationSyncType, the type value
     * falls back to -1.
     */
    private fun getNotificationByEvent(): Notification {
        val priorityEvent = event
        val notificationSyncType = NotificationSyncType.fromValue(priorityEvent!!.notificationUuid.syncType)
        return Notification(
            0,
            priorityEvent.notificationUuid.uuid,
            notificationSyncType?.toNotificationType()?.value ?: -1,
            priorityEvent.notificationUuid.syncType,
            priorityEvent.notificationDate,
            "",
            true,
            false,
            priorityEvent.notificationUuid.uuid,
            true,
            priorityEvent.viewModel,
            ChangeType.RESOLVED,
            SyncStatus.SUCCEEDED
        )
    }

    /**
     * setIntent is not called, so the activity keeps the event it was created with, and a new
     * intent's extras are not read.
     */
    override fun onNewIntent(intent: Intent) {
        super.onNewIntent(intent)
    }

    companion object {

        private const val PRIORITY_EVENT_KEY = "PRIORITY_EVENT_KEY"

        private const val IS_CANCELLABLE_KEY = "IS_CANCELLABLE_KEY"

        /**
         * Создать Intent для запуска [PriorityNotificationActivity]
         *
         * @param context  контекст
         * @param isCancellable флаг того, может ли уйти с экрана по нажатию back
         * @param event    событие
         * @return Intent
         */
        fun getIntent(context: Context, isCancellable: Boolean, event: PriorityNotificationEvent) = with(Intent(context, PriorityNotificationActivity::class.java)) {
            // The event is read back with getParcelableExtra, so it travels as a Parcelable.
            putExtra(PRIORITY_EVENT_KEY, event)
            putExtra(IS_CANCELLABLE_KEY, isCancellable)
            this
        }
    }
}
