package ru.gardetra.sbis.reporting.reporting_report_controller.crud

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedReportSubscriptionControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

/**
 * Обёртка над командами отчётов для подписки.
 *
 * @param ITEM_MODEL модель элемента списка
 */
internal interface ReportingReportCommandWrapper<ITEM_MODEL> {

    /** Команда списка отчётов. */
    val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>,
            ReportingReportSubscriptionViewFilter,
            DataRefreshedReportSubscriptionControllerCallback>

    /** Команда обновления отчёта. */
    val updateCommand: UpdateObservableCommand<ReportingReportModel>
}
