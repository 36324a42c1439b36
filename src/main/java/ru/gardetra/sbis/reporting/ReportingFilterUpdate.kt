package ru.gardetra.sbis.reporting

import ru.gardetra.sbis.reporting.reporting_event_controller.crud.data.ReportingFilterGlobalParams

/**
 * Интерфейс для обновления фильтра отчётности.
 */
interface ReportingFilterUpdate {
    /**
     * Метод обновления фильтра отчётности.
     *
     * @param filter новый фильтр для отчетности.
     */
    fun updateReportingFilter(filter: ReportingFilterGlobalParams)
}
