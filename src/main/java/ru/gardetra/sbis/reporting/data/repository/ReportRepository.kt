package ru.gardetra.sbis.reporting.data.repository

import ru.gardetra.sbis.reporting.data.greendao.ReportStage

/**
 * Интерфейс репозитория, предоставляющий данные по отчётности,
 * а также осуществляющий взаимодействие со внешним сервисом по обновлению этих данных.
 */
interface ReportRepository : BaseReportingRepository {
    /**
     * Метод получения списка этапов отчёта.
     *
     * @param documentId Id документа отчётности.
     * @return Список этапов, связанный с документом отчётности.
     */
    fun getReportStages(documentId: String): List<ReportStage>?
}
