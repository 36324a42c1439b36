package ru.gardetra.sbis.calendar.add_report.contract.internal

import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.reporting.reporting_organization_controller.ReportingOrganizationModel

/**
 * Контракт для представления и логики экрана выбора организации.
 */
interface SelectOrganizationContract {

    /**
     * Organization screen view; search handling and the item type come from the base view it
     * shares with the report screen.
     */
    interface View : AddReportContractBase.View {

        /**
         * Обработчик добавления отчета.
         */
        fun onReportAdded()

        /**
         * Обработчик сетевой ошибки.
         * @param isVisible видимостью индикатора обновления.
         */
        fun networkError(isVisible: Boolean)

    }

    /**
     * The presenter is built with the report chosen earlier, bound under SELECTED_REPORT_MODEL in
     * SelectOrganizationComponent.
     */
    interface Presenter : SearchablePresenter<View> {

        /**
         * Выбор организации.
         * @param organizationModel модель выбранной организации.
         */
        fun selectOrganization(organizationModel: ReportingOrganizationModel)

    }
}
