/*
 * Handles message-counter refresh events for the timeline whose uuid matches the presenter's
 * config. It builds a counter of all and unread messages and compares it with the last counter
 * stored on the presenter. Only a changed counter is emitted. A change in the total also triggers
 * a refresh without sync.
 */
package ru.gardetra.sbis.edo.timeline.presentation

import ru.gardetra.sbis.edo.timeline.decl.TimelineMessagesCounter
import ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedCallback
import ru.gardetra.sbis.mobile.docflow.generated.MessagesRefreshedEventPayload

/**
 * Колбек на обновление счетчика сообщений
 * @param presenter презентер таймлайна
 */
internal class MessagesCountCallback(
    private val presenter: TimelinePresenter
) : MessagesRefreshedCallback() {

    override fun onEvent(payload: MessagesRefreshedEventPayload) {
        presenter.log("onMessageRefreshedEvent: $payload")
        // Проверим совпадение таймлайна по ID
        if (payload.uuid == presenter.config?.uuid) {
            val counter = TimelineMessagesCounter(
                all = payload.allMessagesCount.toInt(),
                unread = payload.unreadMessagesCount.toInt()
            )
            // Проверяем изменения
            if (presenter.lastTimelineMessagesCounter != counter) {
                // Если количество изменилось - обновляем таймлайн
                if (presenter.lastTimelineMessagesCounter != null && presenter.lastTimelineMessagesCounter?.all != counter.all) {
                    // No refresh is done on the first event, while the stored counter is still
                    // null, or when only the unread count changes: for example, 5/2 becoming 5/1
                    // is emitted without a refresh.
                    presenter.refresh(withSync = false)
                }
                // Уведомляем таймлайн о своих изменениях
                presenter.messagesCounterEmitter.sendTimelineMessagesCounter(counter)
                // The counter is stored after it is emitted, so the next event is compared against
                // this value.
                presenter.lastTimelineMessagesCounter = counter
            }
        }
    }
}
