/*
 * Implements the webinar card interactor by extending the base event card interactor and handing
 * event actions and deletion to delegate implementations through Kotlin class delegation. The
 * short-name lookup wraps a synchronous repository call in an Observable.
 */
package ru.gardetra.sbis.meeting.data.interactor.webinar

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.command.EventReadCommand
import ru.gardetra.sbis.meeting.data.interactor.BaseEventCardInteractor
import ru.gardetra.sbis.meeting.data.interactor.DeleteEventDelegate
import ru.gardetra.sbis.meeting.data.interactor.DeleteEventDelegateImpl
import ru.gardetra.sbis.meeting.data.interactor.EventActionsDelegate
import ru.gardetra.sbis.meeting.data.interactor.EventActionsDelegateImpl
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM

/**
 * The one repository passed in is shared by the base class and both delegates, so all of them work
 * on the same data source.
 */
class WebinarCardInteractorImpl(
        eventReadCommand: EventReadCommand<WebinarCardModel<WebinarVM>>,
        eventCardRepository: EventRepository
) : BaseEventCardInteractor<WebinarCardModel<WebinarVM>, EventRepository>(eventReadCommand, eventCardRepository),
        WebinarCardInteractor,
        EventActionsDelegate by EventActionsDelegateImpl(eventCardRepository),
        DeleteEventDelegate by DeleteEventDelegateImpl(eventCardRepository) {

    override fun getIdByShortName(shortName: String): Observable<UUID> {
        // fromCallable runs the repository call only on subscription and turns a thrown exception
        // or a null result into onError; compose then applies the base class's scheduler
        // transformer.
        return Observable.fromCallable { repository.getIdByShortName(shortName) }
                .compose(getObservableBackgroundSchedulers())
    }
}
