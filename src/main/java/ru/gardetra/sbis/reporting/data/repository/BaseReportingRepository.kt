package ru.gardetra.sbis.reporting.data.repository

import kotlin.Pair

import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.reporting.data.greendao.Document
import ru.gardetra.sbis.reporting.data.model.reporting.ReportingParams

/**
 * Интерфейс репозитория, предоставляющий данные по отчётности,
 * а также осуществляющий взаимодействие со внешним сервисом по обновлению этих данных.
 */
interface BaseReportingRepository {
    /**
     * Метод получения документа отчётности из кеша.
     *
     * @param params -  объект параметров документа.
     * @return Документ отчётности.
     */
    fun loadDocumentFromCache(params: ReportingParams): Document?

    /**
     * Метод обновления документа отчетности с сервера.
     *
     * @param params -  объект параметров документа.
     * @return Исключение и значение, указывающее на отмену всего процесса обновления.
     */
    fun updateReportingDocument(params: ReportingParams): Pair<LoadDataException?, Boolean>?
}
