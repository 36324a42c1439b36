/*
 * Implements the interactor by wrapping two blocking repository calls of the event state wrapper
 * in Single, so they run off the caller's thread. The other two wrappers are only held and
 * exposed.
 */
package ru.gardetra.sbis.calendar.calendar_complect_card.interactor

import io.reactivex.Single
import java.util.UUID
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.reporting.complect_card_controller.crud.ReportingComplectCardCommandWrapper
import ru.gardetra.sbis.reporting.reporting_event_controller.crud.ReportingCalendarEventCommandWrapper
import ru.gardetra.sbis.reporting.reporting_event_state_controller.ReportAction
import ru.gardetra.sbis.reporting.reporting_event_state_controller.crud.ReportingCalendarEventStateCommandWrapper

/**
 * Реализация [ComplectCardInteractor].
 */
internal class ComplectCardInteractorImpl(

    override val commandWrapper: ReportingComplectCardCommandWrapper,

    override val reportingEventStateCommandWrapper: ReportingCalendarEventStateCommandWrapper,

    override val reportingCalendarEventCommandWrapper: ReportingCalendarEventCommandWrapper,

    ) : BaseInteractor(), ComplectCardInteractor {

    /**
     * fromCallable defers the repository call until subscription, and compose applies the base
     * class's background schedulers. An exception from availableActions reaches the subscriber as
     * onError.
     */
    override fun getEventActions(eventUuid: UUID): Single<List<ReportAction>> =
        Single.fromCallable { reportingEventStateCommandWrapper.repository.availableActions(eventUuid) }
            .compose(getSingleBackgroundSchedulers())

    /**
     * Emits the repository's Boolean result and passes the nullable comment through unchanged.
     */
    override fun doAction(eventUuid: UUID, action: ReportAction, eventCommentaryText: String?): Single<Boolean> =
        Single.fromCallable { reportingEventStateCommandWrapper.repository.doAction(eventUuid, action, eventCommentaryText) }
            .compose(getSingleBackgroundSchedulers())
}
