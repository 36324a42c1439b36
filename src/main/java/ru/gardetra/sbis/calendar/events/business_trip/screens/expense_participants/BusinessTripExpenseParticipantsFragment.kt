/*
 * Shows the participant list inside the sheet and passes taps on to a view model that belongs to
 * the grandparent fragment. The list and the selection are therefore held by that grandparent's
 * view model. onCreateView builds the binding and the adapter, and onDestroyView releases both.
 * onViewCreated collects pairs of items and selected ids from the view model. For each pair it
 * replaces the adapter data first and marks the selection second.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.business_trip.databinding.BusinessTripExpenseParticipantsFragmentBinding

/**
 * [Fragment], отображающий шторку с выбором участников для отчета о расходах.
 */
internal class BusinessTripExpenseParticipantsFragment : BaseFragment() {

    /**
     * The view model is lazy. On first access the fragment must have a parent that itself has a
     * parent, or requireParentFragment throws IllegalStateException.
     */
    private val viewModel: BusinessTripExpenseParticipantsViewModel by lazy {
        ViewModelProvider(requireParentFragment().requireParentFragment())
            .get(BusinessTripExpenseParticipantsViewModel::class.java)
    }

    private var _binding: BusinessTripExpenseParticipantsFragmentBinding? = null
    /**
     * The binding is valid only between onCreateView and onDestroyView. Outside that window the !!
     * throws.
     */
    private val binding: BusinessTripExpenseParticipantsFragmentBinding
        get() = _binding!!

    /**
     * The adapter is nullable so that the safe calls below do nothing once the view is gone.
     */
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
        // A tap only informs the view model. The updated list and selection come back through
        // participantsAdapterItems.
        adapter = BusinessTripExpenseParticipantsAdapter(
            onParticipantClick = { id ->
                viewModel.onParticipantAddClick(id)
            }
        )
        binding.businessTripExpenseParticipantsFragmentRootView.adapter = adapter
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        _binding = null
        adapter = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Tied to the view's lifecycle, so the collector is cancelled in onDestroyView.
        viewLifecycleOwner.lifecycleScope.launch {
            viewModel.participantsAdapterItems.collect { (data, selectedIds) ->
                adapter?.replace(data)
                // This must run after replace, because setSelectedIds counts the items that
                // replace has just put in.
                adapter?.setSelectedIds(selectedIds)
            }
        }
    }
}
