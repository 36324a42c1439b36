/*
 * Fragment that shows the vacations to replace as a checkable list with Cancel and Replace
 * buttons. It reports the outcome through the event subject of the activity-scoped
 * VacationListViewModel. onViewCreated moves the list from the arguments written by newInstance
 * into the view model and builds a VacationListAdapter from it. The buttons emit Decline, or
 * Accept with the adapter's selected items, and then ask the enclosing container to close.
 * onCancel emits Cancel and is called from VacationListDialogContent. The fragment must be a child
 * of an SbisContainerImpl.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation.single.ui

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager

import io.reactivex.disposables.CompositeDisposable

import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.docs.schedule_vacation.databinding.CalendarVacationSingleSelectionDialogBinding
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.design.container.SbisContainerImpl

/** Окно выбора для замены отпуска. */
internal class VacationListDialogContainer : BaseFragment() {
    /**
     * Scoped to the activity, so the instance outlives fragment recreation and is shared with code
     * in that activity that reads event.
     */
    private val viewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(VacationListViewModel::class.java)
    }

    private var _binding: CalendarVacationSingleSelectionDialogBinding? = null
    /**
     * Valid only between onCreateView and onDestroyView; reading it outside that span throws
     * NullPointerException.
     */
    private val binding: CalendarVacationSingleSelectionDialogBinding
        get() = _binding!!

    private val disposer = CompositeDisposable()

    fun onCancel() {
        viewModel.event.onNext(VacationListEvent.Cancel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CalendarVacationSingleSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposer.clear()
    }

    override fun onDestroyView() {
        // Removing the adapter before the view is destroyed triggers its
        // onDetachedFromRecyclerView, which disposes the selection subscription.
        binding.vacationListView.adapter = null
        super.onDestroyView()
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Throws ClassCastException if the parent fragment is not an SbisContainerImpl.
        val parent = parentFragment as SbisContainerImpl
        val containerViewModel = parent.viewModel
        arguments?.let {
            val list = it.getParcelableArrayList<VacationInfoDto>(LIST_VACATIONS)
            // If the arguments carry no list, the list already held by the view model is shown.
            if (list != null) {
                viewModel.list = list
            }
        }
        // A new adapter is made for each view, so selection starts empty with every row unchecked.
        val adapter = VacationListAdapter(viewModel.list)

        // список
        binding.vacationListView.layoutManager = LinearLayoutManager(requireContext())
        binding.vacationListView.adapter = adapter
        binding.vacationListView.itemAnimator = null

        binding.vacationCancelBtn.setOnClickListener {
            viewModel.event.onNext(VacationListEvent.Decline)
            containerViewModel.closeContainer()
        }
        binding.vacationReplaceBtn.setOnClickListener {
            // The event carries the adapter's selectedItems list in check order; it is empty if
            // nothing was checked.
            viewModel.event.onNext(VacationListEvent.Accept(adapter.selectedItems))
            containerViewModel.closeContainer()
        }
    }

    companion object {
        private const val LIST_VACATIONS = "list_vacations"

        /**
         * Stores the list in the arguments Bundle under LIST_VACATIONS, where onViewCreated reads
         * it back.
         */
        fun newInstance(list: ArrayList<VacationInfoDto>) = VacationListDialogContainer().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(LIST_VACATIONS, list)
            }
        }
    }
}
