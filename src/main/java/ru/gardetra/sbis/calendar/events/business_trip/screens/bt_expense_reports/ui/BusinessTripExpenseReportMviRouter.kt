package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.mvi_extension.router.Router

/**
 * Роутер для просмотра заявок на авансовый отчет командировки.
 */
interface BusinessTripExpenseReportMviRouter : Router<Fragment> {

    /**
     * Opens the selected expense report as a document described by the request.
     */
    fun showExpenseReportDetails(request: OpenDocRequest)
}
