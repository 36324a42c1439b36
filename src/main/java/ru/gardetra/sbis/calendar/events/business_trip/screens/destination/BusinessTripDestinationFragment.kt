/*
 * Hosts the business-trip destination sheet inside a movable dialog. It inflates body and header
 * bindings, builds a Dagger component from its arguments in onCreate, and forwards accept clicks,
 * client picks and contact selections to the view object that the component's view factory
 * creates. That view object and both bindings live only from view creation until onDestroyView, so
 * every forward uses a null-safe call. Creator writes the arguments that onCreate reads.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination

import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment

import java.util.Date

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.android_ext_decl.getParcelableUniversally
import ru.gardetra.sbis.calendar.events.business_trip.data.BtDestinationDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripAddressAndContractorFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.BusinessTripBaseMovableDialogContent
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di.BusinessTripDestinationComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.di.DaggerBusinessTripDestinationComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationView
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationViewImpl
import ru.gardetra.sbis.clients_feature.ClientSingleSelectionContract
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.common.util.AdjustResizeHelper
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

/**
 * View шторки ввода реквизитов командировки: адреса поездки и профилей.
 */
internal class BusinessTripDestinationFragment :
    BusinessTripBaseMovableDialogContent(),
    ClientSingleSelectionContract,
    SelectContactsReceiver {

    /**
     * Set only when the component invokes the view factory, and cleared in onDestroyView. While it
     * is null, the forwarding callbacks below do nothing.
     */
    private var viewImpl: BusinessTripDestinationView? = null

    private var _binding: BusinessTripAddressAndContractorFragmentBinding? = null
    /**
     * Throws if read before createCustomContent or after onDestroyView.
     */
    private val binding: BusinessTripAddressAndContractorFragmentBinding
        get() = _binding!!

    private var _headerBinding: BusinessTripEntityHeaderBinding? = null
    /**
     * Follows the same lifetime rule as binding, but is filled by createCustomHeaderContent.
     */
    private val headerBinding: BusinessTripEntityHeaderBinding
        get() = _headerBinding!!

    override fun createCustomContent(inflater: LayoutInflater, container: ViewGroup?): View {
        // Inflated without attaching to container; only the returned root is handed back to the
        // caller.
        _binding = BusinessTripAddressAndContractorFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createCustomHeaderContent(inflater: LayoutInflater, container: ViewGroup?): View {
        _headerBinding = BusinessTripEntityHeaderBinding.inflate(inflater, container, false)
        return headerBinding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // The view factory ignores its View parameter and reads requireView() and both bindings
        // instead, so it may only be invoked once the view hierarchy exists, not during onCreate.
        // A missing entity throws through the non-null assertion, and a missing period flag reads
        // as false.
        val component: BusinessTripDestinationComponent = DaggerBusinessTripDestinationComponent.factory()
            .create(
                fragment = this,
                viewFactory = {
                    BusinessTripDestinationViewImpl(requireView(), binding, headerBinding)
                        .also { viewImpl = it }
                },
                entity = requireArguments().getParcelableUniversally(ENTITY_KEY, BtDestinationDtoUi::class.java)!!,
                isSelectedPeriod = requireArguments().getBoolean(SELECTED_PERIOD_KEY),
                anchorDate = requireArguments().let { bundle ->
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                        // On API 33 and above the typed overload is used, and a missing key yields
                        // null.
                        bundle.getSerializable(ANCHOR_DATE_KEY, Date::class.java)
                    } else {
                        // Older releases use the untyped call, where as? turns a missing or
                        // non-Date value into null instead of throwing.
                        @Suppress("DEPRECATION")
                        bundle.getSerializable(ANCHOR_DATE_KEY) as? Date
                    }
                },
                sharedViewModel = sharedViewModel
            )

        // Runs after the component is built; the controller returned by the injector is not kept
        // here.
        component.injector().inject(this)
    }

    override fun onAcceptButtonClick() {
        // An accept click before the view exists or after it is destroyed is ignored.
        viewImpl?.onAccept()
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // Released together with the bindings, so the fragment keeps no reference to a destroyed
        // view while the fragment itself lives on.
        viewImpl = null
        _binding = null
        _headerBinding = null
    }

    override fun onKeyboardCloseMeasure(keyboardHeight: Int): Boolean {
        // The base result is computed first and returned unchanged. Child listeners are notified
        // only for their side effects, and their return values are dropped.
        val closeMeasure = super.onKeyboardCloseMeasure(keyboardHeight)
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .forEach { it.onKeyboardCloseMeasure(keyboardHeight) }
        return closeMeasure
    }

    override fun onKeyboardOpenMeasure(keyboardHeight: Int): Boolean {
        // Mirrors the close path: the base is called first, then every child fragment that
        // implements KeyboardEventListener.
        val openMeasure = super.onKeyboardOpenMeasure(keyboardHeight)
        childFragmentManager.fragments
            .filterIsInstance<AdjustResizeHelper.KeyboardEventListener>()
            .forEach { it.onKeyboardOpenMeasure(keyboardHeight) }
        return openMeasure
    }

    override fun onClickClient(client: CrmClient.Client) {
        viewImpl?.onClickClient(client)
    }

    override fun onCloseClients() {
        // Explicitly delegates to the ClientSingleSelectionContract implementation rather than to
        // the base dialog class.
        super<ClientSingleSelectionContract>.onCloseClients()
    }

    override fun contactsSelected(contacts: Set<ContactItem>) {
        viewImpl?.contactsSelected(contacts)
    }

    /**
     * Parcelable so the dialog can keep the recipe for this content. createFragment writes the
     * three fields into the arguments under the companion keys.
     */
    @Parcelize
    internal class Creator(
        private val entity: BtDestinationDtoUi,
        private val isSelectedPeriod: Boolean,
        private val anchorDate: Date?,
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return BusinessTripDestinationFragment().apply {
                // anchorDate may be null, and onCreate then reads it back as null.
                arguments = bundleOf(
                    ENTITY_KEY to entity,
                    SELECTED_PERIOD_KEY to isSelectedPeriod,
                    ANCHOR_DATE_KEY to anchorDate,
                )
            }
        }
    }

    /**
     * These keys are the only link between Creator and onCreate, so both sides must use the same
     * constants.
     */
    companion object {

        const val ENTITY_KEY = "entity_key"
        const val SELECTED_PERIOD_KEY = "selected_period_key"
        const val ANCHOR_DATE_KEY = "anchor_date_key"
    }
}
