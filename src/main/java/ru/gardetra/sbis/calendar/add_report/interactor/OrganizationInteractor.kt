package ru.gardetra.sbis.calendar.add_report.interactor

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCommandWrapper

/**
 * Интерактор для взаимодействия с организациями отчета.
 */
internal interface OrganizationInteractor {

    /** Команды над списком организаций отчета. */
    val commandWrapper: ReportingOrganizationCommandWrapper<BaseItem<ReportBaseItem>>
}
