package ru.gardetra.sbis.reporting.data.repository

import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams

/**
 * Интерфейс репозитория, предоставляющий данные по отчётности,
 * а также осуществляющий взаимодействие со внешним сервисом по обновлению этих данных.
 */
interface RequirementRepository : BaseReportingRepository {
    /**
     * Метод обновления данных документа после действия с ним.
     *
     * @param params - объект параметров документа.
     * @param state  - признак завершения действия с документом.
     * @param error  - описание ошибки действия с документом (null если действие завершено).
     */
    fun updateAfterActionPerforming(params: ReportingParams, state: Boolean, error: String?)

    /**
     * Отметить запрос как завершённый.
     *
     * @param params - объект параметров документа.
     */
    fun markAsFinished(params: ReportingParams)
}
