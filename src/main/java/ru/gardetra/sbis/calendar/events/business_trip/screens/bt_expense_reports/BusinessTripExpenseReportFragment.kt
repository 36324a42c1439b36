/*
 * Shows a business trip's expense reports as the content of a movable dialog. The nested Creator
 * is parcelable, so the dialog can be described without holding a fragment, and it puts the report
 * list into the fragment's arguments under one private key. In onCreate the fragment reads that
 * list back, falling back to an empty list, and hands it to a Dagger component together with the
 * fragment and a factory for the view. The component then injects the fragment. The body and the
 * header are each inflated from their own binding and are not attached to the container.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseReportsFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseReportsHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.BusinessTripBaseMovableDialogContent
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.di.DaggerBusinessTripExpenseReportComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.ui.BusinessTripExpenseReportViewImpl
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * Фрагмент для отображения списка отчетов по командировке
 */
@Suppress("MagicNumber")
internal class BusinessTripExpenseReportFragment : BusinessTripBaseMovableDialogContent() {

    /**
     * Parcelable, so it can be stored and restored with the dialog and then build the fragment
     * later.
     */
    @Parcelize
    class Creator(private val expenseReports: List<BusinessTripReportData>) : ContentCreatorParcelable {
        override fun createFragment(): Fragment =
            BusinessTripExpenseReportFragment().apply {
                arguments = Bundle().apply {
                    // The list is put as an ArrayList because the Bundle method takes one, and it
                    // is read back in onCreate under the same key.
                    putParcelableArrayList(EXPENSE_REPORTS_BUNDLE_KEY, expenseReports.asArrayList())
                }
            }
    }

    /**
     * The root is returned unattached, so the base class places it.
     */
    override fun createCustomContent(inflater: LayoutInflater, container: ViewGroup?): View {
        return BusinessTripExpenseReportsFragmentBinding
            .inflate(inflater, container, false)
            .root
    }


    override fun createCustomHeaderContent(inflater: LayoutInflater, container: ViewGroup?): View {
        TODO("Not yet implemented")
    }

    override fun createHeaderView(inflater: LayoutInflater, container: ViewGroup?): View {
        return BusinessTripExpenseReportsHeaderBinding.inflate(inflater, container, false).root
    }

    /**
     * Нажатие на кнопку подтверждения
     */
    override fun onAcceptButtonClick() = Unit

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Throws if the fragment has no arguments; fragments built through Creator always have
        // them.
        val bundle = requireArguments()
        // Отчеты из аргументов, при их отсутствии - пустой список
        val expenseReports: List<BusinessTripReportData> = if (Build.VERSION.SDK_INT >= 33) {
            // API 33 and later use the typed overload; older versions use the deprecated untyped
            // call. Both give null when the key is absent.
            bundle.getParcelableArrayList(EXPENSE_REPORTS_BUNDLE_KEY, BusinessTripReportData::class.java)
        } else {
            @Suppress("DEPRECATION")
            bundle.getParcelableArrayList(EXPENSE_REPORTS_BUNDLE_KEY)
        } ?: emptyList()
        // The view factory builds the view around the root view it is given. The reports list and
        // the shared calendar event cards component go into the graph.
        val component = DaggerBusinessTripExpenseReportComponent
            .factory()
            .create(
                fragment = this,
                viewFactory = {
                    BusinessTripExpenseReportViewImpl(rootView = it)
                },
                expenseReports = expenseReports,
                calendarEventCardsComponent = CalendarEventCardsComponentProvider.get()
            )
        component.injector().inject(this)
    }

    companion object {

        /**
         * Ключ для передачи данных по отчетам о командировке
         */
        private const val EXPENSE_REPORTS_BUNDLE_KEY = "expense_reports_bundle_key"
    }
}
