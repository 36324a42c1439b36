/*
 * Shows every milestone filter value as a single-choice list inside a movable dialog container and
 * reports the tapped value back. newInstance builds the container with a parcelable Creator, which
 * passes the current selection to the fragment through its arguments. When the view is created,
 * one item view model is made per enum value, checked if it equals the selection, and given a
 * click handler. That handler posts the value under REQUEST and RESULT to the container's parent
 * fragment manager and closes the dialog. onDestroyView clears those handlers and the binding.
 */
package ru.gardetra.sbis.tasks.create.milestones.filter

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.base_components.BaseFragment
import ru.gardetra.sbis.design.list_utils.decoration.SimpleDividerItemDecoration
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.design_dialogs.movablepanel.MovablePanelPeekHeight
import ru.gardetra.sbis.modalwindows.movable_container.ContainerMovableDialogFragment
import ru.gardetra.sbis.tasks.create.databinding.TasksCreateFragmentMilestonesFilterBinding
import ru.gardetra.sbis.tasks.create.milestones.MilestoneFilterItem

/**
 * Диалог с фильтрами по вехам.
 */
internal class MilestoneFilterFragment : BaseFragment() {

    companion object {

        /** Идентификатор запроса */
        const val REQUEST = "REQUEST_FILTER"

        /** Идентификатор результата */
        const val RESULT = "RESULT_FILTER"

        /** Идентификатор аргумента для приватного хранения текущего значения фильтра */
        private const val ARG_SELECTED = "ARG_SELECTED"

        /**
         * Callers listen on the parent fragment manager with REQUEST and read the chosen
         * MilestoneFilterItem under RESULT; the panel sizes itself to its content.
         */
        fun newInstance(selected: MilestoneFilterItem): ContainerMovableDialogFragment {
            return ContainerMovableDialogFragment.Builder()
                .setContentCreator(Creator(selected))
                .setExpandedPeekHeight(MovablePanelPeekHeight.FitToContent())
                .setDefaultHeaderPaddingEnabled(true)
                .build()
        }
    }

    @Parcelize
    class Creator(
        private val selected: MilestoneFilterItem
    ) : ContentCreatorParcelable {

        override fun createFragment(): Fragment {
            return MilestoneFilterFragment().apply {
                arguments = Bundle().apply {
                    putParcelable(ARG_SELECTED, selected)
                }
            }
        }
    }

    // Буфер вхождения
    private var binding: TasksCreateFragmentMilestonesFilterBinding? = null
    // Вью-модели для адаптера
    private var viewModels: List<MilestoneFilterItemViewModel> = emptyList()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return TasksCreateFragmentMilestonesFilterBinding.inflate(inflater, container, false).also {
            binding = it
        }.root
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Null if no selection was stored, in which case no row is checked.
        val selected = requireArguments().getParcelable<MilestoneFilterItem>(ARG_SELECTED)

        viewModels = MilestoneFilterItem.values().map { item ->
            MilestoneFilterItemViewModel(item).also { viewModel ->
                viewModel.isChecked.set(item == selected)
                // The handler ignores its argument and captures item; it only acts when this
                // fragment is hosted in a ContainerMovableDialogFragment, and it sets the result
                // before dismissing.
                viewModel.clickHandler = {
                    (parentFragment as? ContainerMovableDialogFragment)?.let { moveableFragment ->
                        moveableFragment.parentFragmentManager.setFragmentResult(REQUEST, bundleOf(RESULT to item))
                        moveableFragment.dismissAllowingStateLoss()
                    }
                }
            }
        }
        val adapter = MilestoneFilterAdapter()

        binding?.tasksCreateMilestoneFiltersList?.run {
            // The non-null assertion throws if the list has no item animator; a zero add duration
            // makes rows appear without animation.
            itemAnimator!!.apply {
                addDuration = 0L
            }
            val dividerDrawable = ru.gardetra.sbis.tasks.shared.impl.R.drawable.tasks_shared_impl_list_divider
            addItemDecoration(SimpleDividerItemDecoration(requireContext(), dividerDrawable))
            this.adapter = adapter
        }

        adapter.reload(viewModels)
    }

    override fun onDestroyView() {
        // Resetting each handler to the no-op drops the lambda that captured this fragment and its
        // parent.
        viewModels.forEach(MilestoneFilterItemViewModel::release)
        binding = null
        super.onDestroyView()
    }
}
