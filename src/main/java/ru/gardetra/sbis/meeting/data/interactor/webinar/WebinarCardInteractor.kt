/*
 * Declares the business-logic contract for the webinar card form: the generic event card
 * interactor, typed to the webinar card model and the event repository, merged with the event
 * action and deletion delegates, plus a lookup of an event id by short name.
 */
package ru.gardetra.sbis.meeting.data.interactor.webinar

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.meeting.data.interactor.DeleteEventDelegate
import ru.gardetra.sbis.meeting.data.interactor.EventActionsDelegate
import ru.gardetra.sbis.meeting.data.interactor.EventCardInteractor
import ru.gardetra.sbis.meeting.data.repository.cards.EventRepository
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarCardModel
import ru.gardetra.sbis.meeting.data.vm.webinar.WebinarVM

/**
 * Бизнес-логика карточки формы "Вебинар".
 */
interface WebinarCardInteractor : EventCardInteractor<WebinarCardModel<WebinarVM>, EventRepository>,
        EventActionsDelegate, DeleteEventDelegate {

    /**
     * The id comes back as an Observable, so the caller must subscribe to get it.
     */
    fun getIdByShortName(shortName: String): Observable<UUID>
}
