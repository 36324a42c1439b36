/*
 * Generic contract whose two methods each take ReportingParams and return an RxJava Observable
 * emitting the view model type.
 */
package ru.gardetra.sbis.reporting.data.interactor

import io.reactivex.Observable
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams

interface BaseReportingInteractor<VIEW_MODEL> {
    fun read(params: ReportingParams): Observable<VIEW_MODEL>
    fun refresh(params: ReportingParams): Observable<VIEW_MODEL>
}
