/*
 * Wraps a contact-list fragment from the clients contact list feature in a dialog so the user can
 * pick several contacts of one contractor, then hands the picked set to the parent fragment.
 * createInstance packs the contractor UUID and the already chosen pks into the arguments.
 * onCreateView reads them back, adds the list as a child only on first creation, and collects
 * selection results for as long as the view exists. onViewCreated closes the dialog when the child
 * back stack empties or when back is pressed. The child list and the result flow both come from
 * the same feature object taken from the component provider.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.lifecycleScope
import java.util.UUID
import kotlinx.coroutines.launch
import ru.gardetra.sbis.ClientsAccessMode
import ru.gardetra.sbis.calendar.eventcards.R
import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.clients_contact_list_feature.data.ContactFilterConfig
import ru.gardetra.sbis.clients_contact_list_feature.feature.ClientsContactListFeature
import ru.gardetra.sbis.clients_contact_list_feature.feature.ContactSelectionMode

/**
 * Фрагмент с ui-компонентом выбором сотрудников по [ClientsContactListFeature].
 *
 * Фрагмент используется как обертка над [ClientsContactListFeature].
 *
 * @see SelectContactsReceiver
 */
class BusinessTripContactsSelectionFragment : DialogFragment() {

    companion object {

        private const val CHILD_FRAGMENT_TAG = "child_fragment"

        private const val BUSINESS_TRIP_CONTRACTOR_UUID = "business_trip_contractor_uuid"
        private const val BUSINESS_TRIP_SELECTED_PKS = "business_trip_selected_pks"

        /**
         * Создание экземпляра фрагмента [BusinessTripContactsSelectionFragment]
         * из набора аргументов [BUSINESS_TRIP_CONTRACTOR_UUID],
         * содержащего [UUID] контрагента, сотрудников которого нужно выбрать,
         * и набор [selectedContactsPks] ранее добавленных сотрудников из списка.
         */
        fun createInstance(
            contractorUUID: UUID,
            selectedContactsPks: Set<Int>
        ) = BusinessTripContactsSelectionFragment().also { fragment ->
            fragment.arguments = Bundle().apply {
                putSerializable(BUSINESS_TRIP_CONTRACTOR_UUID, contractorUUID)
                putIntArray(BUSINESS_TRIP_SELECTED_PKS, selectedContactsPks.toIntArray())
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Called in onCreate so the theme is set before the dialog window is built.
        setStyle(DialogFragment.STYLE_NORMAL, R.style.CalendarEventCardChildFragmentTheme)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? =
        inflater.inflate(
            ru.gardetra.sbis.calendar.events.business_trip.R.layout.business_trip_contacts_selection_fragment,
            container,
            false
        ).apply {
            val clientsContactListFeature = CalendarEventCardsComponentProvider.get()
                .calendarEventCardsDependency.clientsContactListFeature
            // On recreation the child fragment manager restores the list fragment by itself, and
            // adding it again would stack a second copy.
            if (savedInstanceState == null) {
                // A missing array gives an empty set, so no contact starts preselected.
                val selectedPks = requireArguments().getIntArray(BUSINESS_TRIP_SELECTED_PKS)?.toSet() ?: emptySet()
                val clientsContactListFragment =
                    clientsContactListFeature.getClientsContactListFragment(
                        selectionMode = ContactSelectionMode.Multi(
                            preselectedContactPks = selectedPks,
                        ),
                        filterConfig = ContactFilterConfig.All(
                            clientId = requireArguments().let { bundle ->
                                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                                    // On Android 13 and newer the typed overload is used; it
                                    // returns null if the stored value is not a UUID.
                                    bundle.getSerializable(BUSINESS_TRIP_CONTRACTOR_UUID, UUID::class.java)
                                } else {
                                    // On older versions a value that is not a UUID also becomes
                                    // null through the safe cast; the `!!` below then throws, so
                                    // the fragment must be built through createInstance.
                                    @Suppress("DEPRECATION")
                                    bundle.getSerializable(BUSINESS_TRIP_CONTRACTOR_UUID) as? UUID
                                }
                            }!!
                        ),
                        accessMode = ClientsAccessMode.WRITE
                    )

                // The child goes on the back stack so that popping it drops the entry count to
                // zero; the listener in onViewCreated treats that as a close.
                childFragmentManager.beginTransaction()
                    .replace(
                        ru.gardetra.sbis.calendar.events.business_trip.R.id.business_trip_contacts_selection_fragment_root,
                        clientsContactListFragment,
                        CHILD_FRAGMENT_TAG
                    )
                    .addToBackStack(CHILD_FRAGMENT_TAG)
                    .commit()
            }

            // Collection is tied to the view lifecycle and stops when the view is destroyed, so it
            // starts again with every view, also after recreation.
            // Each emission is passed to the parent only if it implements
            // SelectContactsReceiver. The dialog then closes.
            viewLifecycleOwner.lifecycleScope.launch {
                clientsContactListFeature.selectionContactsResultManager.selectedContactsFlow.collect { contacts ->
                    parentFragment.let { selectContactsReceiver ->
                        (selectContactsReceiver as? SelectContactsReceiver)?.contactsSelected(contacts.toSet())
                    }
                    // Runs after every emission, even when the parent is not a
                    // SelectContactsReceiver and the contacts go nowhere.
                    dismiss()
                }
            }
        }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The count reaches 0 only when the list fragment's entry is popped, for example by back
        // navigation inside the child.
        childFragmentManager.addOnBackStackChangedListener {
            if (childFragmentManager.backStackEntryCount == 0) {
                dismiss()
            }
        }

        // Registered on the activity's dispatcher with the view lifecycle owner, so the callback
        // is removed when this view is destroyed.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner,
            object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    dismiss()
                }
            }
        )
    }
}
