/*
 * The class adds no members of its own: it passes the injected organization command wrapper in as
 * the interface's commandWrapper and inherits everything else from BaseInteractor.
 */
package ru.gardetra.sbis.calendar.add_report.interactor

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.reporting.ReportBaseItem
import ru.gardetra.sbis.reporting.reporting_organization_controller.crud.ReportingOrganizationCommandWrapper

internal class OrganizationInteractorImpl(
        override val commandWrapper: ReportingOrganizationCommandWrapper<BaseItem<ReportBaseItem>>
) : BaseInteractor(), OrganizationInteractor
