/*
 * Fragment body of the vacation replacement dialog. On view creation it takes the vacation list
 * from its arguments into the activity-scoped VacationListViewModel and shows it through a
 * VacationListAdapter. The cancel button sends Decline and the replace button sends Accept with
 * the adapter's selectedItems; both then ask the parent SbisContainerImpl's view model to close.
 * onCancel emits Cancel for closing from outside these buttons.
 */
package ru.gardetra.sbis.calendar.events.vacation

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import io.reactivex.disposables.CompositeDisposable
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.calendar.events.vacation.databinding.CalendarVacationSelectionDialogBinding
import ru.gardetra.sbis.calendar.generated.VacationInfoDto
import ru.gardetra.sbis.design.container.SbisContainerImpl

/**
 * Контейнер для выбора/замены отпуска
 *
 * @property binding Байндинг диалога выбора отпуска
 * @property viewModel ViewModel для обмена событиями с внешней средой
 * @property disposer Диспоузер селей
 * */
internal class VacationListDialogContainer : BaseFragment() {

    /**
     * Non-null only between onCreateView and onDestroyView; reading binding outside that window
     * throws.
     */
    private var _binding : CalendarVacationSelectionDialogBinding? = null
    private val binding
        get() = _binding!!

    /**
     * Scoped to the activity, so its list and event stream outlive this fragment's recreation and
     * are shared with other observers in that activity.
     */
    private val viewModel : VacationListViewModel by lazy {
        ViewModelProviders.of(requireActivity()).get(VacationListViewModel::class.java)
    }

    private val disposer = CompositeDisposable()

    /** Нажатие кнопки закрытия контейнера */
    fun onCancel() {
        viewModel.event.onNext(VacationListEvent.Cancel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        _binding = CalendarVacationSelectionDialogBinding.inflate(inflater, container, false)
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        disposer.clear()
    }

    override fun onDestroyView() {
        // Clearing the adapter first triggers its onDetachedFromRecyclerView, which disposes its
        // selection subscription.
        view?.findViewById<RecyclerView>(R.id.vacation_list_view)?.apply {
            adapter = null
        }
        super.onDestroyView()
        // Released after super so the destroyed view is not kept alive.
        _binding = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // Requires the parent fragment to be an SbisContainerImpl; any other parent throws
        // ClassCastException.
        val containerViewModel = (parentFragment as SbisContainerImpl).viewModel

        // Without the argument list, the view model keeps whatever list it already held.
        arguments?.getParcelableArrayList<VacationInfoDto>(LIST_VACATIONS)?.let {
            viewModel.list = it
        }

        val adapter = VacationListAdapter(viewModel.list)

        binding.vacationListView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            this.adapter = adapter

            itemAnimator = null
        }

        binding.vacationCancelBtn.setOnClickListener {
            viewModel.event.onNext(VacationListEvent.Decline)
            // The event is emitted before the close request, so observers get the answer first.
            containerViewModel.closeContainer()
        }

        binding.vacationReplaceBtn.setOnClickListener {
            // Passes the adapter's live selectedItems list, not a copy.
            viewModel.event.onNext(VacationListEvent.Accept(adapter.selectedItems))
            containerViewModel.closeContainer()
        }
    }

    companion object {

        /**
         * Same key used for writing in newInstance and reading in onViewCreated.
         */
        private const val LIST_VACATIONS = "list_vacations"

        /**
         * Создаёт экземпляр фрагмента с данным об отпусках через бандл
         *
         * @param list аргументы фрагмента
         *
         * @return новый фрагмент
         * */
        fun newInstance(
            list: ArrayList<VacationInfoDto>
        ) = VacationListDialogContainer().apply {
            arguments = Bundle().apply {
                putParcelableArrayList(LIST_VACATIONS, list)
            }
        }
    }
}
