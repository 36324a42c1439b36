/*
 * Provides the cache lookup shared by the reporting repositories. Accepted, rejected and encrypted
 * reports are read by document id plus send-document id with a type check, and every other type is
 * read by document id and type.
 */
package ru.gardetra.sbis.reporting.data.repository

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.reporting.data.DatabaseDelegate
import ru.gardetra.sbis.reporting.data.command.DocumentType
import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams

/**
 * Имплементация интерфейса {@link BaseReportingRepository}, а также набор общей логики для всех имплементаций.
 */
abstract class AbstractReportingRepositoryImpl(
    val dataSource: DependencyProvider<DatabaseDelegate>) :
    BaseReportingRepository {

    override fun loadDocumentFromCache(reportingParams: ReportingParams): Document? =
        when (reportingParams.type) {
            // Only these three report types take the send-document id into account.
            DocumentType.ACCEPTED_REPORT, DocumentType.REJECTED_REPORT, DocumentType.ENCRYPTED_REPORT ->
                dataSource.get().getReportDocumentWithTypeChecking(reportingParams.documentId,
                    reportingParams.sendDocumentId,
                    reportingParams.type)
            else -> dataSource.get().getDocument(reportingParams.documentId, reportingParams.type)
        }
}
