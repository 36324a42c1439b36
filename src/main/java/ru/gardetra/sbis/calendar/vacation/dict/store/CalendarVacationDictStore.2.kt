package ru.gardetra.sbis.calendar.vacation.dict.store

import com.arkivanov.mvikotlin.core.store.Store
import java.util.Date
import ru.gardetra.sbis.design.stubview.StubViewContent
import ru.gardetra.sbis.wtm_doc.generated.CalendarVacationDto
import ru.gardetra.sbis.wtm_doc.generated.PositionByYearDto

interface CalendarVacationDictStore :
    Store<CalendarVacationDictStore.Intent, CalendarVacationDictStore.State, CalendarVacationDictStore.Label> {

    /**
     * Snapshot rendered by the view. The stub defaults to null, so a state built without one shows
     * no stub.
     */
    data class State(
        val title: String,
        val data: CalendarVacationDto?,
        val year: Int,
        val position: PositionByYearDto?,
        val showProgress: Boolean,
        val stub: StubViewContent? = null
    )

    /**
     * User actions handled by the store, produced from view events by
     * CalendarVacationDictEventMapper.
     */
    sealed class Intent {
        object ClickBalance : Intent()
        object ClickNextYear : Intent()
        object ClickBackYear : Intent()
        data class OpenCardVacation(val id: Long) : Intent()
        data class VacationTransfer(val id: Long, val date: Date) : Intent()
        data class VacationSubList(val type: String, val isOpen: Boolean) : Intent()
        object NavigateBack : Intent()
        object Positions : Intent()
        object ForceClose : Intent()
        object Reload : Intent()
    }

    /**
     * One-off events. PositionsLoadError keeps the cause so it can be shown.
     */
    sealed class Label {
        object CardLoadError : Label()
        data class PositionsLoadError(val e: Throwable) : Label()
    }
}
