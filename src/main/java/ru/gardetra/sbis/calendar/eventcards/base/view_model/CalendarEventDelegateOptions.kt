/*
 * Contract for choosing an event subtype. Options are requested as OPTIONS_REQUEST_TYPE, the
 * choices live in bottomSheetModel, and input and selection are published through subjects.
 */
package ru.gardetra.sbis.calendar.eventcards.base.view_model

import io.reactivex.Observable
import io.reactivex.subjects.Subject

import ru.gardetra.sbis.calendar.eventcards.base.view.EventSubtypeItem

/**
 * Интерфейс для получения опций, выбора кнопки(или нет) и т.п.
 */
interface CalendarEventDelegateOptions<INPUT_OPTION_TYPE, OPTIONS_REQUEST_TYPE, OPTION_SELECTED_TYPE> {
    val inputOptionSubject: Subject<INPUT_OPTION_TYPE>
    val subtypeSelected: Subject<OPTION_SELECTED_TYPE>
    var bottomSheetModel: List<EventSubtypeItem>
    var inputOption: INPUT_OPTION_TYPE
    val isInputOptionStub: Boolean
    fun requestOptions(requestOptionsParams: RequestOptionsParams? = null): Observable<OPTIONS_REQUEST_TYPE>
    /**
     * Base for call-specific parameters; requestOptions also accepts null.
     */
    abstract class RequestOptionsParams

    fun onSubtypeSelected(selectedIndex: Int)

    fun selectedSubType()

}
