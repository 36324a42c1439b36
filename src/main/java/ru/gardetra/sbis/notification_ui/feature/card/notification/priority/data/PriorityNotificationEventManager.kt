/*
 * Keeps priority-notification events and their cancellations in two replaying shared flows, and
 * starts the priority dialog activity. The postEvent overloads emit without suspending, and
 * collectors read the read-only views exposed by the two Flow properties. Because each flow
 * replays its recent values, a collector that subscribes late still receives events posted
 * earlier. showNotificationEventDialog does not touch the flows; it starts
 * PriorityNotificationActivity directly as a non-cancellable dialog.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification.priority.data

import android.content.Context
import android.content.Intent
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import ru.gardetra.sbis.info_decl.notification.priority.PriorityNotificationEvent
import ru.gardetra.sbis.notification_api.prioritynotification.CancelPriorityNotificationEvent
import ru.gardetra.sbis.notification_api.prioritynotification.PriorityNotificationEventDispatcher
import ru.gardetra.sbis.notification_ui.feature.card.notification.priority.PriorityNotificationActivity

/**
 * This value is used as the replay size of both flows, not as their extra buffer.
 */
private const val EXTRA_BUFFER_CAPACITY = 64

/**
 * Управляет жизненным циклом приоритетного уведомления.
 */
 internal class PriorityNotificationEventManager : PriorityNotificationEventDispatcher {

    /**
     * With a replay of 64 and no extra buffer, a new collector first receives up to the last 64
     * events.
     */
    private val priorityEventFlow: MutableSharedFlow<PriorityNotificationEvent> =
        MutableSharedFlow(replay = EXTRA_BUFFER_CAPACITY, extraBufferCapacity = 0)

    private val cancelPriorityEventFlow: MutableSharedFlow<CancelPriorityNotificationEvent> =
        MutableSharedFlow(replay = EXTRA_BUFFER_CAPACITY, extraBufferCapacity = 0)

    /** Поток, отдающий события приоритетного уведомления. */
    val priorityNotificationEventFlow: Flow<PriorityNotificationEvent>
        get() = priorityEventFlow.asSharedFlow()

    /** Поток, отдающий события отмены показа приоритетного уведомления. */
    val cancelPriorityNotificationEventFlow: Flow<CancelPriorityNotificationEvent>
        get() = cancelPriorityEventFlow.asSharedFlow()

    /** Публикация события. */
    override fun postEvent(priorityNotificationEvent: PriorityNotificationEvent) {
        // tryEmit returns at once, so this can be called from code that cannot suspend.
        priorityEventFlow.tryEmit(priorityNotificationEvent)
    }

    /**
     * Открытие диалога с событием.
     *
     * @param priorityNotificationEvent событие для отображения.
     * @param context контекст для произведения действия.
     */
    fun showNotificationEventDialog(priorityNotificationEvent: PriorityNotificationEvent, context: Context) {
        // Passing false makes the activity ignore back presses. FLAG_ACTIVITY_NEW_TASK is needed
        // because the activity is started through the application context, which is not an
        // activity.
        val intent = PriorityNotificationActivity.getIntent(context, false, priorityNotificationEvent)
            .apply { flags = Intent.FLAG_ACTIVITY_NEW_TASK }
        context.applicationContext.startActivity(intent)
    }

    /** Публикация события отмены. */
    override fun postEvent(cancelPriorityNotificationEvent: CancelPriorityNotificationEvent) {
        // This emits into the cancellation flow under the same replay rules as postEvent for shown
        // events.
        cancelPriorityEventFlow.tryEmit(cancelPriorityNotificationEvent)
    }
}
