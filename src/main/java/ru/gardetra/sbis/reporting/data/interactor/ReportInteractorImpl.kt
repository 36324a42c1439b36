/*
 * Report interactor that enriches each loaded document with its report stages.
 */
package ru.gardetra.sbis.reporting.data.interactor

import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.mapper.ReportCardMapper
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingDataModel
import ru.gardetra.sbis.reporting.data.repository.ReportRepository
import ru.gardetra.sbis.reporting.data.viewmodel.BaseReportingCardViewModel

/** Реализация интерактора отчета. */
class ReportInteractorImpl(
    repository: ReportRepository,
    mapper: ReportCardMapper
) : BaseReportingInteractorImpl<ReportRepository, BaseReportingCardViewModel>(repository, mapper) {

    /**
     * Stages are looked up by documentId only for a non-null document; null falls back to the base
     * model without stages.
     */
    override fun getReportingDataModel(document: Document?): ReportingDataModel = document?.let {
        ReportingDataModel(it, repository.getReportStages(it.documentId))
    } ?: super.getReportingDataModel(document)
}
