/*
 * Shows a business trip expense's participants and marks the selected ones. onCreateView inflates
 * the layout and builds an adapter whose clicks go to a view model taken from the grandparent
 * fragment. onViewCreated then passes the view model's full participant list and selected ids to
 * that adapter. The binding and adapter exist only while the view does.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseParticipantsFragmentBinding
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense.ui.adapter.BusinessTripExpenseParticipantsAdapter
import ru.gardetra.sbis.viper.helper.getViewModel

internal class BusinessTripExpenseParticipantsFragment : BaseFragment() {

    private var _binding: BusinessTripExpenseParticipantsFragmentBinding? = null
    /**
     * Throws if read before onCreateView or after onDestroyView, because _binding is null outside
     * that window.
     */
    private val binding: BusinessTripExpenseParticipantsFragmentBinding
        get() = _binding!!

    // The view model is shared with the fragment two levels up (the one hosting the container).
    private val viewModel: BusinessTripExpenseParticipantsViewModel by lazy {
        // Resolved lazily on first use, so the fragment must then be attached two levels deep;
        // requireParentFragment throws IllegalStateException otherwise.
        requireParentFragment().requireParentFragment().getViewModel<BusinessTripExpenseParticipantsViewModel>()
    }

    private var adapter: BusinessTripExpenseParticipantsAdapter? = null

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        _binding = BusinessTripExpenseParticipantsFragmentBinding.inflate(
            inflater,
            container,
            false
        )

        adapter = BusinessTripExpenseParticipantsAdapter(
            clickListener = { viewModel.onParticipantAddClick(it) }
        )

        binding.businessTripExpenseParticipantsFragmentRootView.setAdapter(adapter)

        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()

        // Dropping both references lets the old view and its adapter be collected while the
        // fragment instance stays alive.
        _binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Observing with viewLifecycleOwner ties each observer to the current view, so a recreated
        // view gets fresh observers, not duplicates.
        viewModel.allParticipants.observe(viewLifecycleOwner) {
            adapter?.replace(it)
        }

        viewModel.selectedParticipantsIds.observe(viewLifecycleOwner) {
            adapter?.setSelectedIds(it)
        }
    }
}
