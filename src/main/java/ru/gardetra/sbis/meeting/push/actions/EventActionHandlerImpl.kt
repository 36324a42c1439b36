package ru.gardetra.sbis.meeting.push.actions

import java.util.UUID

import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.meeting.push.EventPushActionType
import ru.gardetra.sbis.meetings.generated.IMeetingController
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

import timber.log.Timber

/**
 * Предоставляет возможность обрабатывать действия при нажатии на кнопки в пушах ["Буду", "Не буду", "Ознакомлен"]
 * @property controller контроллер событий
 */
internal class EventActionHandlerImpl(private val controller: DependencyProvider<IMeetingController>) : BaseInteractor(), EventActionHandler {

    /**
     * Выполнить действие при нажатии на кнопку.
     * Для готовых событий выполняется путем отправки действия на api
     * @param eventId id события, над которым производится действие
     * @param eventPushActionType действие, которое нужно отправить на сервер
     */
    override suspend fun sendAction(eventId: UUID, eventPushActionType: EventPushActionType) {
        // Any failure other than cancellation is logged and swallowed, so a button tap never throws to the caller.
        try {
            // The controller calls run on the IO dispatcher, off the caller's thread.
            withContext(Dispatchers.IO) {
                when (eventPushActionType) {
                    EventPushActionType.PARTICIPATE -> controller.get().accept(eventId)
                    EventPushActionType.NOT_PARTICIPATE -> controller.get().reject(eventId)
                    EventPushActionType.INFORMED -> controller.get().informed(eventId)
                }
            }

        } catch (e: CancellationException) {
            throw e
        } catch (t: Throwable) {
            // Falls back to the plain message when there is no localized one; both may be null.
            Timber.e(t, t.localizedMessage ?: t.message)
        }
    }

}
