/*
 * Shows the business trip purpose screen as the content of a movable dialog, fed by a parcelable
 * Creator that packs its constructor values into the fragment's arguments under the companion
 * keys. The header layout is picked from the ONLY_OWNER_KEY flag. In onCreate a Dagger component
 * is built with a view factory that makes a BusinessTripPurposeViewImpl, pipes its
 * acceptButtonVisibility flow into setAcceptButtonVisible and keeps it in viewImpl. Accept clicks
 * and predefined-purpose selections are forwarded to that view. They are ignored while viewImpl is
 * null, which is before the factory runs and after onDestroy.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.ViewModelProvider

import kotlinx.coroutines.launch
import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.eventcards.di.CalendarEventCardsComponentProvider
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripPurposeFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripPurposeScreenHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.BusinessTripBaseMovableDialogContent
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.di.DaggerBusinessTripPurposeComponent
import ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.ui.BusinessTripPurposeViewImpl
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

internal class BusinessTripPurposeFragment : BusinessTripBaseMovableDialogContent(),
    PredefinedPurposeSelectionReceiver {

    private var viewImpl: BusinessTripPurposeViewImpl? = null

    override fun createCustomContent(inflater: LayoutInflater, container: ViewGroup?): View {
        // The binding is not kept; only its root view is handed to the base dialog content.
        val binding = BusinessTripPurposeFragmentBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun createCustomHeaderContent(inflater: LayoutInflater, container: ViewGroup?): View {
        val arguments = requireArguments()
        // Bundle.getBoolean returns false for a missing key, so without the flag the
        // purpose-screen header is used.
        val onlyOwner = arguments.getBoolean(ONLY_OWNER_KEY)
        return if (onlyOwner) {
            val binding = BusinessTripEntityHeaderBinding.inflate(inflater, container, false)
            binding.root
        } else {
            val binding = BusinessTripPurposeScreenHeaderBinding.inflate(inflater, container, false)
            binding.root
        }
    }

    override fun onAcceptButtonClick() {
        // With no view yet, or after destroy, the click is dropped silently.
        viewImpl?.onAcceptButtonClick()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The shared view model comes from the activity's ViewModelProvider, so it is the same
        // instance other fragments of this activity get for BusinessTripSharedViewModel.
        DaggerBusinessTripPurposeComponent.factory()
            .create(
                fragment = this,
                viewFactory = {
                    BusinessTripPurposeViewImpl(rootView = it).apply {
                        lifecycleScope.launch {
                            // Every emitted visibility value is passed to setAcceptButtonVisible
                            // until the launching scope is cancelled.
                            acceptButtonVisibility.collect { isVisible ->
                                setAcceptButtonVisible(isVisible)
                            }
                        }
                        // Stored so onAcceptButtonClick and predefinedPurposeSelected reach this
                        // instance; a second factory call would replace it.
                        viewImpl = this
                    }
                },
                sharedViewModel = ViewModelProvider(requireActivity())[BusinessTripSharedViewModel::class.java],
                component = CalendarEventCardsComponentProvider.get()
            )
            .injector()
            .inject(this)
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the reference makes later forwarded callbacks no-ops.
        viewImpl = null
    }

    override fun predefinedPurposeSelected(predefinedPurposeId: Long?, purpose: String?) {
        // Both the id and the text may be null and are passed on unchanged.
        viewImpl?.predefinedPurposeSelected(predefinedPurposeId, purpose)
    }

    /**
     * Parcelable, so the dialog can rebuild the fragment from these values; initialPurpose and
     * initialPredefinedPurposeId default to null.
     */
    @Parcelize
    class Creator(
        private val participantDtoUi: BtParticipantDtoUi?,
        private val hasPredefinedPurpose: Boolean,
        private val purposeList: HashMap<Long, String>,
        private val onlyOwner: Boolean,
        private val individualSummary: Boolean,
        private val isDraftDoc: Boolean,
        private val initialPurpose: String? = null,
        private val initialPredefinedPurposeId: Long? = null,
        private val isEditMode: Boolean
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return BusinessTripPurposeFragment().also {
                val arguments = Bundle()
                // Null optional values are not written, so an absent key is what marks them as
                // null.
                participantDtoUi?.let { arguments.putSerializable(PARTICIPANT_KEY, it) }
                arguments.putBoolean(HAS_PREDEFINED_PURPOSE, hasPredefinedPurpose)
                // The whole HashMap is stored as a Serializable value, even when it is empty.
                arguments.putSerializable(PURPOSE_LIST, purposeList)
                arguments.putBoolean(ONLY_OWNER_KEY, onlyOwner)
                arguments.putBoolean(INDIVIDUAL_SUMMARY_KEY, individualSummary)
                arguments.putBoolean(IS_DRAFT_DOC, isDraftDoc)
                initialPurpose?.let { arguments.putString(INITIAL_PURPOSE_KEY, it) }
                initialPredefinedPurposeId?.let {
                    arguments.putLong(INITIAL_PREDEFINED_PURPOSE_ID_KEY, it)
                }
                arguments.putBoolean(IS_EDIT_MODE_KEY, isEditMode)
                // Arguments are attached before the fragment is returned, so requireArguments in
                // createCustomHeaderContent finds them.
                it.arguments = arguments
            }
        }
    }

    companion object {
        /**
         * Internal so other classes in the module can read the same argument keys.
         */
        internal const val PARTICIPANT_KEY = "BUSINESS_TRIP_PURPOSE_FRAGMENT_PARTICIPANT"
        internal const val HAS_PREDEFINED_PURPOSE = "has_predefined_purpose"
        internal const val PURPOSE_LIST = "purpose_list"
        internal const val ONLY_OWNER_KEY = "only_owner"
        internal const val INDIVIDUAL_SUMMARY_KEY = "individual_summary"
        internal const val IS_DRAFT_DOC = "is_draft_doc"
        internal const val INITIAL_PURPOSE_KEY = "initial_purpose"
        internal const val INITIAL_PREDEFINED_PURPOSE_ID_KEY = "initial_predefined_purpose_id"
        internal const val IS_EDIT_MODE_KEY = "is_edit_mode"
    }
}
