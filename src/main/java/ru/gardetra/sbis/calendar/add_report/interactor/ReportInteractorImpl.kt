/*
 * The class implements ReportInteractor on BaseInteractor with no members of its own. It only
 * supplies two constructor-injected wrappers as interface properties: one for report items and one
 * for EoService commands.
 */
package ru.gardetra.sbis.calendar.add_report.interactor

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.eo_service_controller.EoServiceCommandWrapper
import ru.gardetra.sbis.reporting.reporting_report_controller.crud.ReportingReportCommandWrapper

internal class ReportInteractorImpl(
        override val reportCommandWrapper: ReportingReportCommandWrapper<BaseItem<ReportBaseItem>>,
        override val eoServiceCommandWrapper: EoServiceCommandWrapper
) : BaseInteractor(), ReportInteractor
