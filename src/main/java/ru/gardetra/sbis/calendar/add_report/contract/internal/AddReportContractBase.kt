package ru.gardetra.sbis.calendar.add_report.contract.internal

import ru.gardetra.sbis.common.data.model.base.BaseItem
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.reporting.ReportBaseItem

/**
 * Базовый контракт для представлений экранов добавления отчета.
 */
interface AddReportContractBase {

    /**
     * Shared by the report and organization selection screens, so both lists show BaseItem
     * wrappers of ReportBaseItem.
     */
    interface View : SearchableView<BaseItem<ReportBaseItem>> {

        /**
         * Обработчик изменения строки запроса.
         * @param query строка запроса.
         */
        fun onSearchQueryChanged(query: String)
    }

}
