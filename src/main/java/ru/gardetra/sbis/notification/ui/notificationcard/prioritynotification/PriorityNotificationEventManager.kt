/*
 * One object is the hub for priority notification events. It emits show and cancel events through
 * two PublishSubjects and launches the priority dialog activity. Subscribers receive only the
 * events posted after they subscribe, because neither subject replays.
 */
package ru.gardetra.sbis.notification.ui.notificationcard.prioritynotification

import android.content.Context
import android.content.Intent
import io.reactivex.Observable
import io.reactivex.subjects.PublishSubject
import ru.gardetra.sbis.notification.data.prioritynotification.CancelPriorityNotificationEvent
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEvent
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification.data.prioritynotification.PriorityNotificationEventProvider

/**
 * Менеджер событий для уведомлений с приоритетом.
 */
internal class PriorityNotificationEventManager : PriorityNotificationDialogHelper,
    PriorityNotificationEventProvider, PriorityNotificationEventDispatcher {

    /**
     * A PublishSubject has no buffer, so an event posted with no subscriber is lost.
     */
    private val priorityNotificationEventSubject = PublishSubject.create<PriorityNotificationEvent>()
    override fun getPriorityNotificationEventObservable(): Observable<PriorityNotificationEvent> {
        return priorityNotificationEventSubject
    }

    private val cancelPriorityNotificationEventSubject =
        PublishSubject.create<CancelPriorityNotificationEvent>()
    override fun getCancelPriorityNotificationEventObservable(): Observable<CancelPriorityNotificationEvent> {
        return cancelPriorityNotificationEventSubject
    }

    override fun postEvent(event: PriorityNotificationEvent) {
        priorityNotificationEventSubject.onNext(event)
    }

    /**
     * The activity is launched as non-cancellable, so back does not dismiss it.
     */
    override fun showNotificationEventDialog(event: PriorityNotificationEvent, context: Context) {
        val intent = PriorityNotificationActivity.getIntent(context, false, event)
        // Starting an activity from the application context requires FLAG_ACTIVITY_NEW_TASK.
        // Assigning flags also replaces any other flags on the intent.
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        context.applicationContext.startActivity(intent)
    }

    /**
     * This overload is picked by argument type. It feeds the cancel stream that priority card
     * presenters filter by notification UUID.
     */
    override fun postEvent(event: CancelPriorityNotificationEvent) {
        cancelPriorityNotificationEventSubject.onNext(event)
    }
}
