/*
 * Shows a priority notification as an activity built from a PriorityNotificationEvent carried in
 * the launching intent. getIntent writes the event and a cancellable flag into extras, and
 * ContentFactory.create reads them back. If the event is missing or already handled, create
 * finishes the activity at once. Otherwise it records the event as handled, inflates the layout
 * and, on first creation, places a NotificationCardFragment built from the event. The back-press
 * callback reads the cancellable flag on each press, so a non-cancellable dialog ignores back.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.widget.FrameLayout
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.Fragment
import ru.gardetra.sbis.android_ext_decl.getSerializableUniversally
import ru.gardetra.sbis.base_components.activity.BaseEntryPointActivity
import ru.gardetra.sbis.base_components.activity.behaviour.PendingTransitionBehaviour
import ru.gardetra.sbis.entrypoint_guard.activity.contract.ActivityContentFactory
import ru.gardetra.sbis.info_decl.notification.priority.PriorityNotificationEvent
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_api.model.ChangeType
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_api.model.SyncStatus
import ru.gardetra.sbis.notification_ui.R
import ru.gardetra.sbis.notification_ui.feature.card.notification.NotificationCardFragment
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data.RecentPriorityNotificationEventProvider
import timber.log.Timber
import ru.gardetra.sbis.design.R as RDesign

internal class PriorityNotificationActivity : BaseEntryPointActivity<PriorityNotificationActivity>(
    contentFactory = ContentFactory(),
    PendingTransitionBehaviour(RDesign.anim.nothing, RDesign.anim.nothing)
) {

    companion object {

        private const val PRIORITY_EVENT_KEY = "PRIORITY_EVENT_KEY"
        private const val IS_CANCELLABLE_KEY = "IS_CANCELLABLE_KEY"

        /**
         * Both extras are read back in ContentFactory.create, where the event is taken out with
         * getSerializableUniversally under the same key.
         */
        fun getIntent(context: Context, isCancellable: Boolean, event: PriorityNotificationEvent): Intent {
            return Intent(context, PriorityNotificationActivity::class.java).apply {
                putExtra(PRIORITY_EVENT_KEY, event)
                putExtra(IS_CANCELLABLE_KEY, isCancellable)
            }
        }

    }

    class ContentFactory : ActivityContentFactory<PriorityNotificationActivity> {

        override fun create(activity: PriorityNotificationActivity, parent: FrameLayout, savedInstanceState: Bundle?) {
            val event = activity.intent.getSerializableUniversally<PriorityNotificationEvent>(PRIORITY_EVENT_KEY)
            if (event == null) {
                activity.finish()
                return
            }

            // The duplicate check runs only on first creation. After a configuration change the
            // saved state is non-null, so the event marked earlier does not close the restored
            // screen.
            if (savedInstanceState == null) {
                val recentEventProvider = RecentPriorityNotificationEventProvider(activity)

                val notificationUuid = event.notificationUuid
                val notificationDate = event.notificationDate.time

                // For example, a second launch with the same uuid and date finds the key that
                // markEventHandled stored below and finishes without showing anything.
                val handled = recentEventProvider.isEventHandled(notificationUuid, notificationDate)
                if (handled) { //проверка защиты от повторной загрузки Активити
                    activity.finish()
                    return
                } else {
                    Timber.d("PriorityNotificationEvent show dialog by uuid %s and date time %s", notificationUuid, notificationDate)
                }

                recentEventProvider.markEventHandled(notificationUuid, notificationDate)
            }

            // The layout is inflated on every creation so that the container exists for the
            // fragment that the fragment manager restores.
            activity.layoutInflater.inflate(R.layout.notification_ui_activity_priority_notification, parent, true)
            if (savedInstanceState == null) {
                // Окно не закрывается по касанию вне его.
                activity.setFinishOnTouchOutside(false)

                // commitNow adds the card synchronously, so the fragment is attached before create
                // returns.
                activity.supportFragmentManager.beginTransaction()
                    .replace(R.id.notification_priority_content_container, getContentFragment(event))
                    .commitNow()
            }

            // This is registered on every creation because the callback belongs to this activity
            // instance's dispatcher.
            activity.onBackPressedDispatcher.addCallback(object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    // The default is true, so an intent without the extra is cancellable.
                    // PriorityNotificationEventManager launches with false.
                    val isCancellable = activity.intent.getBooleanExtra(IS_CANCELLABLE_KEY, true)
                    if (isCancellable) {
                        // Disabling this callback before calling onBackPressed passes the press on
                        // to the next enabled callback or to the default handling, which closes
                        // the activity. Without the toggle the call would re-enter this same
                        // callback. When the dialog is not cancellable, the press is consumed and
                        // nothing happens.
                        this.isEnabled = false
                        activity.onBackPressedDispatcher.onBackPressed()
                        this.isEnabled = true
                    }
                }
            })
        }

        private fun getContentFragment(event: PriorityNotificationEvent): Fragment {
            val notification = event.toNotification()
            return NotificationCardFragment.newInstance(notification, asPriority = true)
        }

        /** Преобразует событие в уведомление для отображения в карточке. */
        private fun PriorityNotificationEvent.toNotification(): Notification {
            // fromValue can give null for an unknown sync type. The card type then becomes -1,
            // while subType still keeps the raw sync type.
            val notificationType = NotificationSyncType.fromValue(notificationUuid.syncType)?.toNotificationType()
            // The user id is 0 and the event uuid repeats the uuid. The card is built as resolved,
            // synced and unread; the fragment is made as priority.
            return Notification(
                userId = 0L,
                guid = notificationUuid.uuid,
                type = notificationType?.value ?: -1,
                subType = notificationUuid.syncType,
                dateTime = notificationDate,
                dateTimeStr = "",
                isRead = false,
                isService = false,
                eventUuid = notificationUuid.uuid,
                isNoRemovable = null,
                viewModel = data,
                changeType = ChangeType.RESOLVED,
                syncStatus = SyncStatus.SUCCEEDED
            )
        }
    }
}
