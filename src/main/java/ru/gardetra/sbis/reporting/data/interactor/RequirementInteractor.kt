/*
 * Specializes the reporting contract for RequirementCardViewModel and adds two operations
 * returning RxJava Completable, which signals only completion or error.
 */
package ru.gardetra.sbis.reporting.data.interactor

import io.reactivex.Completable
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.viewmodel.RequirementCardViewModel

internal interface RequirementInteractor : BaseReportingInteractor<RequirementCardViewModel> {
    fun markAsFinished(params: ReportingParams): Completable
    /**
     * actionParam is nullable, so implementations must handle calls that pass no action parameter.
     */
    fun updateAfterActionPerforming(params: ReportingParams, confirmed: Boolean, actionParam: String?): Completable
}
