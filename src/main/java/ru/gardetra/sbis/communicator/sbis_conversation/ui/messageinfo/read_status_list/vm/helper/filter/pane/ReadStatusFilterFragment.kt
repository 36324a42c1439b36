/*
 * Shows the read-status filter options as bottom-sheet content. Creator stores the current filter
 * in the fragment arguments as a Serializable. currentFilter reads it back and throws if it is
 * missing or of another type. createInteractor looks for the enclosing DialogFragment's parent
 * fragment and, if it is a ReadStatusListFilterSelector, hands it to the interactor together with
 * the current filter. The interactor builds the options and forwards a clicked option to that
 * selector, and createOptionsAdapter renders the options as checkable rows.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.filter.pane

import android.os.Bundle

import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment

import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusListFilterSelector
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.design_dialogs.dialogs.content.utils.ContentFragmentUtils
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableOptionsAdapter
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.UniversalMutableOptionsContentFragment
import ru.gardetra.sbis.modalwindows.optionscontent.universal.mutable.interactor.MutableOptionsInteractor

/**
 * Фрагмент bottom sheet на открытие которого диалог передаст управление просмотра списка вариантов фильтра списка
 * статусов прочтения.
 */
internal class ReadStatusFilterFragment : UniversalMutableOptionsContentFragment<ReadStatusFilterFragmentViewContract,
        MutableOptionsInteractor<CheckableBottomSheetOption>, BottomSheetOptionsAdapter<CheckableBottomSheetOption>,
        CheckableBottomSheetOption>() {

    /** Возвращает значение фильтра прочтения из параметров фрагмента. */
    private val currentFilter: MessageReadStatus
        get() = (requireArguments().getSerializable("current_read_status_filter_arg") as? MessageReadStatus)!!


    override fun createInteractor(): MutableOptionsInteractor<CheckableBottomSheetOption> {
        // This yields null if the container is not a DialogFragment or its parent is not a
        // ReadStatusListFilterSelector. The options are still shown in that case, but the
        // interactor skips the selection on click.
        val filterPickerListener = (ContentFragmentUtils.containerAs(this, DialogFragment::class.java)?.parentFragment
                as? ReadStatusListFilterSelector)
        // currentFilter is read here, so the arguments must already hold the filter, as Creator
        // ensures.
        return ReadStatusFilterInteractor.create(this, currentFilter, filterPickerListener)
    }


    override fun createOptionsAdapter(options: MutableList<out CheckableBottomSheetOption>,
                                      isMultiCheckEnabled: Boolean,
                                      listener: BottomSheetOptionsAdapter.Listener<CheckableBottomSheetOption>
    ): BottomSheetOptionsAdapter<CheckableBottomSheetOption> = CheckableOptionsAdapter(options, listener)


    /** Фабрика создания экземпляров [ReadStatusFilterFragment]. */
    class Creator(private val currentFilter: MessageReadStatus) : ContentCreator {

        override fun createFragment(): Fragment {
            return ReadStatusFilterFragment().apply {
                arguments = Bundle().apply {
                    // This key must match the one currentFilter reads. A mismatch makes that
                    // getter throw when the interactor is created.
                    putSerializable("current_read_status_filter_arg", currentFilter)
                }
            }
        }
    }
}
