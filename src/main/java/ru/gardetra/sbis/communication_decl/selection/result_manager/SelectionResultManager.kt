/*
 * Generic selection contract that holds preselected input and a current result, streams results as
 * an Observable, and can be cleared.
 */
package ru.gardetra.sbis.communication_decl.selection.result_manager

import io.reactivex.Observable

interface SelectionResultManager<PRESELECTION_DATA, DATA, RESULT : SelectionResult<out DATA>> {
    fun getSelectionResultObservable(vararg requestKeys: String): Observable<RESULT>
    fun getSelectionResult(): RESULT
    fun getPreselectedData(): PRESELECTION_DATA?
    fun preselect(data: PRESELECTION_DATA?)
    fun clear()
}
