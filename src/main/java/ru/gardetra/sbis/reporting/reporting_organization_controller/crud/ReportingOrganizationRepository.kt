package ru.gardetra.sbis.reporting.reporting_organization_controller.crud

import java.util.ArrayList
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel

/**
 * Репозиторий организаций отчётности.
 */
interface ReportingOrganizationRepository :
    ListRepository<ArrayList<ReportingOrganizationModel>, ReportingOrganizationControllerFilter>
