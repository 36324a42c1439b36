package ru.gardetra.sbis.calendar.add_report.interactor

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.eo_service_controller.EoServiceCommandWrapper
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportCommandWrapper

/**
 * Интерактор для взаимодействия с отчетами.
 */
internal interface ReportInteractor {

    /** Команды над списком отчетов. */
    val reportCommandWrapper: ReportingReportCommandWrapper<BaseItem<ReportBaseItem>>

    /** Команды сервиса электронной отчетности. */
    val eoServiceCommandWrapper: EoServiceCommandWrapper
}
