/*
 * Bundles the paged list command and the update command for reporting reports into one object that
 * implements ReportingReportCommandWrapper, so callers get both from one place; it adds no logic
 * of its own.
 */
package ru.gardetra.sbis.reporting.reporting_report_controller.crud

import ru.gardetra.sbis.mobile.eo.generated.DataRefreshedReportSubscriptionControllerCallback
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.UpdateObservableCommand
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

/**
 * Both commands come in through the constructor and are exposed unchanged as the interface's
 * overridden properties.
 */
internal class ReportingReportCommandWrapperImpl<ITEM_MODEL>(
    override val listCommand: BaseListObservableCommand<PagedListResult<ITEM_MODEL>,
            ReportingReportSubscriptionViewFilter,
            DataRefreshedReportSubscriptionControllerCallback>,
    override val updateCommand: UpdateObservableCommand<ReportingReportModel>
) : BaseInteractor(), ReportingReportCommandWrapper<ITEM_MODEL>
