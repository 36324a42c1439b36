/*
 * Gives a fragment delegate the event card model, the calendar host view model and the
 * CompositeDisposable that holds its view subscriptions.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.calendar.util.FragmentDelegate

/**
 * Делегат фрагмента карточки события.
 */
internal interface EventCardBaseFragmentDelegate : FragmentDelegate {

    val cardsModel: EventCardModel
    val viewDisposer: CompositeDisposable
    val hostViewModel: CalendarHostViewModel
}
