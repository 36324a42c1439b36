/*
 * Opens each destination-screen dialog or picker by running it through the inherited execute,
 * which hands the lambda a host fragment, and shows it in that fragment's childFragmentManager.
 * Date picking goes to the injected period picker feature, and the clients list comes from the
 * calendar event cards component dependency.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui

import androidx.fragment.app.Fragment
import java.util.Calendar
import java.util.UUID
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.BusinessTripContactsSelectionFragment
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.select_map_address.BusinessTripAddressMapDialogFragment
import ru.gardetra.sbis.clients_feature.ClientsViewParams
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerSelectionType
import ru.gardetra.sbis.mvi_extension.router.fragment.FragmentRouter
import ru.gardetra.sbis.toolbox_decl.selection_statistic.SelectionStatisticUseCase

/**
 * Реализация [BusinessTripDestinationRouter]
 *
 * @see FragmentRouter
 */
class BusinessTripDestinationRouterImpl(
    private val datePickerFeature: SbisPeriodPickerFeature
): FragmentRouter(), BusinessTripDestinationRouter {

    /**
     * Wraps the caller's mapFragment with the given tag in the address dialog and shows it without
     * a fragment-manager tag.
     */
    override fun navigateAddressMapScreen(mapFragment: Fragment, tag: String) {
        execute { fragment ->
            BusinessTripAddressMapDialogFragment.newInstance(tag, mapFragment)
                .show(fragment.childFragmentManager, null)
        }
    }

    /**
     * Requests single selection with default view params, and labels the selection with the
     * business-trip statistic case.
     */
    override fun navigateClientsListScreen() {
        execute { fragment ->
            CalendarEventCardsComponentProvider.get()
                .calendarEventCardsDependency
                .getClientsListFragment(
                    selectionType = ClientsFeature.SelectionType.Single(),
                    viewParams = ClientsViewParams(),
                    useCase = SelectionStatisticUseCase.BUSINESS_TRIP_CASE
                ).show(fragment.childFragmentManager, null)
        }
    }

    /**
     * Passes the contractor UUID and the already chosen contact keys unchanged to the selection
     * screen.
     */
    override fun navigateContactsSelectionScreen(contractorUUID: UUID, selectedContactsPks: Set<Int>) {
        execute { fragment ->
            BusinessTripContactsSelectionFragment.createInstance(
                contractorUUID = contractorUUID,
                selectedContactsPks = selectedContactsPks,
            ).show(fragment.childFragmentManager, null)
        }
    }

    /**
     * The picker opens at selectDate when one is set, or else at anchorDate. For example,
     * selectDate null and anchorDate 10 March give no start date and an anchor of 10 March.
     * Selection is single, and the request uses resultKey as its key.
     */
    override fun showDatePicker(anchorDate: Calendar?, selectDate: Calendar?, resultKey: String) {
        execute { fragment ->
            datePickerFeature.showCompactPeriodPicker(
                context = fragment.requireContext(),
                fragmentManager = fragment.childFragmentManager,
                startDate = selectDate,
                selectionType = SbisPeriodPickerSelectionType.Single,
                anchorDate = selectDate ?: anchorDate,
                requestKey = resultKey
            )
        }
    }
}
