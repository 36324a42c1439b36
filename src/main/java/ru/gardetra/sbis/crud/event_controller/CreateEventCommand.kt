/*
 * Wraps the CRUDEventRepository's create and generate calls in Singles, passing each through the
 * transformer from getSingleBackgroundSchedulers, then performAction.
 */
package ru.gardetra.sbis.crud.event_controller

import io.reactivex.Single

import java.util.Date
import java.util.UUID

import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseCommand

/** see [CreateEventObservableCommand] */
internal class CreateEventCommand<ENTITY>(
    private val repository: CRUDEventRepository<ENTITY>
) : BaseCommand(), CreateEventObservableCommand<ENTITY> {

    override fun create(argument: ENTITY): Single<ENTITY> {
        // fromCallable runs the repository call only on subscription, so nothing is created when
        // create returns, and a thrown exception becomes the Single's error.
        return Single
            .fromCallable { repository.create(argument) }
            .compose(getSingleBackgroundSchedulers())
            .performAction()
    }

    override fun generateEvent(uuidEvent: UUID, resourceType: UUID, datePeriodBegin: Date, datePeriodEnd: Date): Single<ENTITY> {
        // Same chain as create; the four arguments reach the repository unchanged.
        return Single
            .fromCallable { repository.generateEvent(uuidEvent, resourceType, datePeriodBegin, datePeriodEnd) }
            .compose(getSingleBackgroundSchedulers())
            .performAction()
    }
}
