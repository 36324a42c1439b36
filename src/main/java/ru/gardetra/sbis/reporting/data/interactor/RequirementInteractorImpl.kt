/*
 * Adds requirement actions to the base reporting interactor, wrapping repository calls as
 * Completables that run on the background schedulers.
 */
package ru.gardetra.sbis.reporting.data.interactor

import io.reactivex.Completable
import io.reactivex.schedulers.Schedulers

import java.util.concurrent.TimeUnit

import ru.gardetra.sbis.common.modelmapper.BaseModelMapper
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingDataModel
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams
import ru.gardetra.sbis.reporting.data.repository.RequirementRepository
import ru.gardetra.sbis.reporting.data.viewmodel.RequirementCardViewModel

/** Реализация [RequirementInteractor]. */
class RequirementInteractorImpl(
    repository: RequirementRepository,
    mapper: BaseModelMapper<ReportingDataModel, RequirementCardViewModel>
) : BaseReportingInteractorImpl<RequirementRepository, RequirementCardViewModel>(repository, mapper),
    RequirementInteractor {

    /**
     * The repository result is discarded. The 500 ms delay runs on the computation scheduler and,
     * with delayError true, also holds back errors, so either outcome reaches the caller at least
     * half a second after the repository call ends.
     */
    override fun markAsFinished(params: ReportingParams): Completable =
        Completable.fromCallable { repository.markAsFinished(params) }
            .delay(500L, TimeUnit.MILLISECONDS, Schedulers.computation(), true)
            .compose(completableBackgroundSchedulers)

    /**
     * Runs the repository update once per subscription, passing the confirmation flag and the
     * optional comment through unchanged.
     */
    override fun updateAfterActionPerforming(
        params: ReportingParams,
        isConfirmed: Boolean,
        comment: String?
    ): Completable = Completable.fromAction { repository.updateAfterActionPerforming(params, isConfirmed, comment) }
        .compose(completableBackgroundSchedulers)
}
