/*
 * Translates each event emitted by the vacation dictionary view into the store intent it triggers,
 * so the view never builds intents itself. Some events copy their data into the intent, while
 * others map to intents that take no arguments.
 */
package ru.gardetra.sbis.calendar.vacation.dict.ui

import ru.gardetra.sbis.calendar.data.mapper.MapperInterface
import ru.gardetra.sbis.calendar.vacation.dict.store.CalendarVacationDictStore

class CalendarVacationDictEventMapper : MapperInterface<CalendarVacationDictView.Event, CalendarVacationDictStore.Intent> {
    override fun map(param: CalendarVacationDictView.Event): CalendarVacationDictStore.Intent {
        // The when is an expression over a sealed interface, so it must cover every Event; adding
        // an Event without a branch here fails to compile.
        return when (param) {
            CalendarVacationDictView.Event.Back -> CalendarVacationDictStore.Intent.NavigateBack
            CalendarVacationDictView.Event.ForceClose -> CalendarVacationDictStore.Intent.ForceClose
            CalendarVacationDictView.Event.Reload -> CalendarVacationDictStore.Intent.Reload
            // Closing the movable panel is handled exactly like Back.
            CalendarVacationDictView.Event.MovablePanelClose -> {
                CalendarVacationDictStore.Intent.NavigateBack
            }
            is CalendarVacationDictView.Event.DetailVacations -> {
                // The event's chainId is not passed on, since ClickBalance carries no data.
                CalendarVacationDictStore.Intent.ClickBalance
            }
            CalendarVacationDictView.Event.NextYear -> {
                CalendarVacationDictStore.Intent.ClickNextYear
            }
            CalendarVacationDictView.Event.PreviousYear -> {
                CalendarVacationDictStore.Intent.ClickBackYear
            }
            CalendarVacationDictView.Event.Positions -> {
                CalendarVacationDictStore.Intent.Positions
            }
            is CalendarVacationDictView.Event.VacationEdit -> {
                // The event's id and date are passed to the transfer intent in the same order.
                CalendarVacationDictStore.Intent.VacationTransfer(param.id, param.date)
            }
            is CalendarVacationDictView.Event.VacationSubList -> {
                CalendarVacationDictStore.Intent.VacationSubList(param.type, param.isOpen)
            }
            is CalendarVacationDictView.Event.OpenCardVacation -> {
                CalendarVacationDictStore.Intent.OpenCardVacation(param.id)
            }
        }
    }
}
