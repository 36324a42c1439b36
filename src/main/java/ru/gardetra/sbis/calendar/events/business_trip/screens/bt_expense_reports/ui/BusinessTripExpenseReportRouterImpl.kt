/*
 * Opens the chosen expense report with the injected DocOpener; the call runs inside
 * FragmentRouter's execute block, whose fragment supplies the context through requireContext.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui

import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocRequest
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter

class BusinessTripExpenseReportRouterImpl(
    private val docOpener: DocOpener
) : FragmentRouter(), BusinessTripExpenseReportMviRouter {

    override fun showExpenseReportDetails(request: OpenDocRequest) {
        execute { it.run {
            docOpener.open(requireContext(), request)
        } }
    }

}
