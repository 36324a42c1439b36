/*
 * Connects a business trip destination screen to its MVI store. User input on the bound views, and
 * calls from outside, become Events dispatched through BaseMviView. Incoming Models are applied to
 * the views by a diff renderer built at the end of init. Contact label clicks pass through an Rx
 * stream collected in the view tree's lifecycle scope, while the other clicks dispatch directly.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui

import android.view.View
import androidx.core.view.isVisible
import androidx.lifecycle.findViewTreeLifecycleOwner
import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.utils.diff
import com.arkivanov.mvikotlin.core.view.BaseMviView
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import com.jakewharton.rxbinding2.view.RxView
import io.reactivex.Observable
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import ru.gardetra.sbis.address_chooser.api.view.AddressChooserView
import ru.gardetra.sbis.calendar.events.business_trip.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripAddressAndContractorFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.destination.ui.BusinessTripDestinationView.Model
import ru.gardetra.sbis.clients_feature.data.ContactItem
import ru.gardetra.sbis.clients_feature.data.CrmClient
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design.view.input.text.utils.model.MultilineRightIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Class of business trip destination mvi view.
 *
 * @param rootView root view of fragment that contains [headerBinding] and [binding].
 * @property binding fragment binding.
 * @property headerBinding header binding.
 *
 * @constructor Creates an instance of [BusinessTripDestinationViewImpl].
 */
internal class BusinessTripDestinationViewImpl(
    rootView: View,
    private var binding: BusinessTripAddressAndContractorFragmentBinding,
    private var headerBinding: BusinessTripEntityHeaderBinding
) :
    BaseMviView<BusinessTripDestinationView.Model, BusinessTripDestinationView.Event>(),
    BusinessTripDestinationView {

    /**
     * Declared without an initializer, so init must assign it; it gets one diff binder per
     * displayed model property.
     */
    override val renderer: ViewRenderer<BusinessTripDestinationView.Model>

    /** Scope for coroutines. */
    private val scope = binding.root.findViewTreeLifecycleOwner()?.lifecycleScope

    /** Accept button. */
    private val acceptButton: View =
        rootView.findViewById<View>(R.id.business_trip_entity_header_accept_button)!!

    init {
        // Set icon to contractor field.
        binding.businessTripContractorName2.rightIconView = MultilineRightIcon(SabyIcon.Icon.menuAk)

        // scope is read once, before init runs; if the root has no view tree lifecycle owner then,
        // this block never runs and contact label clicks are never dispatched.
        scope?.launch {
            // Subscription of the contacts click listener.
            val contactsClick = binding.businessTripContact.subscribeToClicks()
            // Collection suspends until the lifecycle scope is cancelled, which also ends the
            // click subscription.
            contactsClick.asFlow().collect {
                // The keyboard is hidden and focus cleared before the event is dispatched, so no
                // text field still holds input focus when the click is handled.
                KeyboardUtils.hideKeyboard(binding.root)
                binding.root.clearFocus()
                dispatch(BusinessTripDestinationView.Event.ContactsLabelClicked)
            }
        }

        // Click on the arrival date field.
        binding.businessTripArrivalField.setOnClickListener {
            // Unlike the contact label, date fields are not throttled, so every tap dispatches its
            // own event.
            dispatch(BusinessTripDestinationView.Event.ArrivalDateClicked)
        }

        binding.businessTripDepartureField.setOnClickListener {
            dispatch(BusinessTripDestinationView.Event.DepartureDateClicked)
        }

        binding.businessTripContractorName2.onRightIconViewClickListener = {
            KeyboardUtils.hideKeyboard(binding.root)
            binding.root.clearFocus()
            dispatch(BusinessTripDestinationView.Event.ContractorSelectIconClicked)
        }

        // When the renderer sets the value programmatically while the field is unfocused, the
        // change is ignored here, so the rendered text is not sent back to the store as a
        // free-form edit.
        binding.businessTripContractorName2.onValueChanged = { _, value ->
            if (binding.businessTripContractorName2.isInputViewFocused) {
                dispatch(BusinessTripDestinationView.Event.CounterpartyFreeFormChanged(value))
            }
        }

        // A null contractorName is shown as an empty string.
        renderer = BusinessTripDestinationViewDiff().apply {
            // Actualization of the contractor name.
            diff(get = Model::contractorName, set = { contractorName ->
                binding.businessTripContractorName2.value = contractorName ?: ""
            })

            diff(get = Model::acceptButtonVisible, set = { visible ->
                acceptButton.isVisible = visible
            })

            diff(get = Model::headerTitle, set = { headerTitle ->
                headerBinding.businessTripEntityHeaderTitle.text = headerTitle
            })

            diff(get = Model::contactsString, set = { contactsString ->
                binding.businessTripContact.text = contactsString
            })

            diff(get = Model::contactsVisible, set = { isVisibleSignContact ->
                binding.businessTripContact.isVisible = isVisibleSignContact
            })

            // An empty date string leaves the field's current text and color untouched, so going
            // from a date back to "" does not clear the field; a non-empty string also switches
            // the text to the default color.
            diff(get = Model::arrivalDateString, set = { arrivalDateStringFormat ->
                if (arrivalDateStringFormat.isNotEmpty()) {
                    // Apply text to calendar arrival button.
                    binding.businessTripArrivalField.apply {
                        text = arrivalDateStringFormat
                        setTextColor(TextColor.DEFAULT.getValue(context))
                    }
                }
            })

            // Follows the same empty-string rule as the arrival date.
            diff(get = Model::departureDateString, set = { departureDateStringFormat ->
                if (departureDateStringFormat.isNotEmpty()) {
                    // Apply text to calendar departure button.
                    binding.businessTripDepartureField.apply {
                        text = departureDateStringFormat
                        setTextColor(TextColor.DEFAULT.getValue(context))
                    }
                }
            })

            diff(get = Model::isVisibleDatesContainer, set = { isVisible ->
                binding.businessTripDatesContainer.isVisible = isVisible
            })
        }
    }

    /** Subscribe to a [View] click. */
    private fun View.subscribeToClicks(): Observable<Any> {
        // throttleFirst passes the first click and drops any that follow within the delay; taps at
        // 0, 400 and 1200 ms emit only at 0 and 1200.
        return RxView.clicks(this)
            .throttleFirst(BUTTON_CLICK_DELAY, TimeUnit.MILLISECONDS)
    }

    /**
     * The whole selection is sent as one event with the full set.
     */
    override fun contactsSelected(contacts: Set<ContactItem>) {
        dispatch(BusinessTripDestinationView.Event.ContactsSelected(contacts))
    }

    /**
     * Exposes the contractor address field itself; its input is not turned into events here.
     */
    override val addressChooserView: AddressChooserView
        get() = binding.businessTripContractorAddress

    /**
     * Called from outside; this class only controls the accept button's visibility.
     */
    override fun onAccept() {
        dispatch(BusinessTripDestinationView.Event.AcceptButtonClicked)
    }

    override fun onClickClient(client: CrmClient.Client) {
        dispatch(BusinessTripDestinationView.Event.OnClickClient(client))
    }

    /**
     * In this code, BUTTON_CLICK_DELAY is used only to throttle contact label clicks.
     */
    companion object {
        /** Time interval for button clicking. */
        const val BUTTON_CLICK_DELAY = 1000L
    }
}
