/*
 * Defines the MVI contract of the vacation dictionary screen: the Model it renders and the Events
 * it emits, which CalendarVacationDictEventMapper turns into store intents. The view also exposes
 * onResume and its Context to callers.
 */
package ru.gardetra.sbis.calendar.vacation.dict.ui

import android.content.Context
import com.arkivanov.mvikotlin.core.view.MviView
import java.util.Date
import ru.gardetra.sbis.calendar.vacation.dict.adapter.CalendarVacationAdapterItem
import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.design.stubview.StubViewContent

interface CalendarVacationDictView : MviView<CalendarVacationDictView.Model, CalendarVacationDictView.Event> {
    fun onResume()
    fun getContext(): Context

    /**
     * The default body does nothing, so an implementer overrides it only when needed.
     */
    fun movePanelLockClose() {}

    sealed interface Event {
        data object Back : Event
        /**
         * The type and isOpen values are copied unchanged into the VacationSubList intent.
         */
        data class VacationSubList(val type: String, val isOpen: Boolean) : Event
        data class OpenCardVacation(val id: Long) : Event
        data object MovablePanelClose : Event
        data class DetailVacations(val chainId:Long?) : Event
        object NextYear : Event
        object PreviousYear : Event
        object Positions : Event
        data class VacationEdit(val id: Long, val date: Date) : Event
        data object ForceClose : Event
        object Reload : Event
    }

    /**
     * Every field except adapterItems has a default, so a Model can be built from the item list
     * alone.
     */
    data class Model(
        val adapterItems: List<BaseItem<CalendarVacationAdapterItem>>,
        val balance: String? = null,
        val progressVisible: Boolean = false,
        val title: String = "",
        val position: String = "",
        val positionVisible: Boolean = false,
        val stub: StubViewContent? = null
    )
}
