/*
 * Shows a one-choice list of predefined trip purposes inside a movable dialog and passes the
 * chosen one upward. Creator packs the optional preselected id and the id-to-text map into the
 * arguments. onViewCreated reads them back, adds an "other" entry with a null id, and builds the
 * adapter, whose callback runs the accept handler. The accept button is hidden, so
 * onAcceptButtonClick runs through that callback. It finds the text for the selected id, gives
 * both to a PredefinedPurposeSelectionReceiver, and closes the window.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.LinearLayoutManager

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.design.R
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripEntityHeaderBinding
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripPurposeListFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.BusinessTripBaseMovableDialogContent
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable

class BusinessTripPurposeListFragment : BusinessTripBaseMovableDialogContent() {

    /**
     * Set in createCustomContent and cleared in onDestroyView, so binding throws if used outside
     * that span.
     */
    private var _binding: BusinessTripPurposeListFragmentBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Assigned in onViewCreated, so onAcceptButtonClick must not run before it.
     */
    private lateinit var adapter: BusinessTripPurposeListAdapter

    override val subscribeCloseWindow: Boolean
        get() = false

    override fun onDestroyView() {
        super.onDestroyView()

        _binding = null
    }

    override fun createCustomContent(inflater: LayoutInflater, container: ViewGroup?): View {
        _binding = BusinessTripPurposeListFragmentBinding.inflate(inflater, container, false)
        binding.businessTripPurposeListView.layoutManager = LinearLayoutManager(context)

        return binding.root
    }

    override fun createCustomHeaderContent(inflater: LayoutInflater, container: ViewGroup?): View {
        return BusinessTripEntityHeaderBinding.inflate(inflater, container, false).apply {
            businessTripEntityHeaderTitle.text =
                getString(R.string.calendar_design_business_trip_purpose)
        }.root
    }

    override fun onAcceptButtonClick() {
        val id = adapter.selectedPosition
        // A null selection matches the appended "other" entry, whose id is null, so purpose
        // becomes its localized text rather than null.
        val purpose = adapter.purposeList.firstOrNull { it.first == id }?.second
        val fragmentCallback = requireParentFragment()
        // Looks first on the parent's parent fragment, then on the parent's activity. If neither
        // implements the receiver, nothing is delivered but the window still closes.
        val predefinedPurposeReceiver = (fragmentCallback.parentFragment as? PredefinedPurposeSelectionReceiver) ?:
                (fragmentCallback.activity as? PredefinedPurposeSelectionReceiver)
        predefinedPurposeReceiver?.predefinedPurposeSelected(id, purpose)
        closeWindow()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // HashMap has no fixed iteration order, so rows follow hashing, not the caller's order.
        // Keys are widened to Long? so the null-id "other" entry fits.
        val mutablePurposeList = (requireArguments().getSerializable(PURPOSE_LIST_KEY) as HashMap<Long, String>)
            .map { Pair<Long?, String>(it.key, it.value) }.toMutableList()
        mutablePurposeList.add(
            Pair(null, getString(R.string.calendar_design_business_trip_purpose_other))
        )

        adapter = BusinessTripPurposeListAdapter(
            mutablePurposeList
        ) { onAcceptButtonClick() }

        // The key is absent when the Creator had no preselected id, which gives null here.
        adapter.selectedPosition = requireArguments().getSerializable(PURPOSE_KEY) as Long?
        binding.businessTripPurposeListView.adapter = adapter
        setAcceptButtonVisible(false)
    }

    companion object {
        private const val PURPOSE_LIST_KEY = "purpose_list_key"
        private const val PURPOSE_KEY = "purpose_key"
    }

    @Parcelize
    class Creator(
        private val predefinedPurposeId: Long?,
        private val purposeList: HashMap<Long, String>
    ) : ContentCreator, ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return BusinessTripPurposeListFragment().apply {
                arguments = Bundle().apply {
                    // Written only when non-null, so "no preselection" shows up as a missing key.
                    predefinedPurposeId?.let { putSerializable(PURPOSE_KEY, it) }
                    putSerializable(PURPOSE_LIST_KEY, purposeList)
                }
            }
        }
    }
}
