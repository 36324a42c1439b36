package ru.gardetra.sbis.calendar.add_report.contract.internal

import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.reporting.reporting_report_controller.ReportingReportModel

/**
 * Контракт для представления и логики экрана выбора отчета.
 */
interface SelectReportContract {

    /**
     * Report screen view. Besides success and network state, it can open the organization screen
     * for the chosen report.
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

        /**
         * Отобразить страницу выбора организации.
         * @param reportModel модель выбранного отчета.
         */
        fun showSelectOrganizationScreen(reportModel: ReportingReportModel)
    }

    /**
     * Receives the report picked from the list. The view offers both onReportAdded and
     * showSelectOrganizationScreen as possible outcomes.
     */
    interface Presenter : SearchablePresenter<View> {

        /**
         * Выбор отчета.
         * @param reportModel модель выбранного отчета.
         */
        fun onReportSelected(reportModel: ReportingReportModel)

    }
}
