/*
 * Deletes a meeting by UUID through EventRepository as a deferred Completable.
 */
package ru.gardetra.sbis.meeting.data.interactor

import io.reactivex.Completable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.mvp.interactor.BaseInteractor

/**
 * Реализация делегата, отвечающего за удаление встречи
 */
internal class DeleteEventDelegateImpl(
    private val repository: EventRepository
) : BaseInteractor(), DeleteEventDelegate {

    /**
     * fromAction runs repository.delete only on subscription, and an exception from delete ends
     * the Completable with onError.
     */
    override fun delete(uuid: UUID): Completable =
        Completable.fromAction { repository.delete(uuid) }
            .compose(completableBackgroundSchedulers)
}
