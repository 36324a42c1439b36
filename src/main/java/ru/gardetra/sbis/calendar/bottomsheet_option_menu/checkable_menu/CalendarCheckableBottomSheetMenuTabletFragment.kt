/*
 * Shows a list of checkable calendar event options inside a tablet dialog container and sends the
 * chosen index back to the shared host view model. The Dagger component is built lazily from three
 * inputs: the shared calendar component, the activity-scoped host view model and the options
 * stored in the fragment arguments. It supplies both the injected hostViewModel and the presenter.
 * The arguments must therefore be set, as newInstance does, before inject or createPresenter first
 * touch the component. Picking an option publishes its index and then closes the parent container.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu

import android.view.View

import androidx.recyclerview.widget.RecyclerView

import javax.inject.Inject

import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.di.CalendarCheckableBottomSheetMenuComponent
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.checkable_menu.di.DaggerCalendarCheckableBottomSheetMenuComponent
import ru.gardetra.sbis.calendar.common.R
import ru.gardetra.sbis.calendar.data.CalendarEventOption
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableBottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.check.CheckableOptionsAdapter
import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentFragment
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity

/**
 * Фрагмент для отображения меню у модальных диалогов.
 */
internal class CalendarCheckableBottomSheetMenuTabletFragment :
    AbstractOptionSheetContentFragment<CalendarCheckableBottomSheetMenuContract.View, CalendarCheckableBottomSheetMenuContract.Presenter, CheckableBottomSheetOption>(),
    CalendarCheckableBottomSheetMenuContract.View {
    /** @SelfDocumented */
    @Inject
    internal lateinit var hostViewModel: CalendarHostViewModel

    /**
     * The component is lazy, so context, activity and arguments are read only on first use, after
     * the fragment is attached. The options list is read back from the Serializable that
     * newInstance stored.
     */
    private val component: CalendarCheckableBottomSheetMenuComponent by lazy {
        DaggerCalendarCheckableBottomSheetMenuComponent
            .builder()
            .calendarCommonComponent(CalendarCommonComponent.getInstance(requireContext()))
            .calendarHostViewModel(requireActivity().getViewModelFromActivity())
            .calendarEventOptions(arguments?.getSerializable(ARG_OPTIONS) as List<CalendarEventOption>)
            .build()
    }

    override fun getLayoutRes(): Int = R.layout.calendar_common_checkable_tablet_fragment

    override fun getOptionsRecyclerView(view: View): RecyclerView? =
        view.findViewById(R.id.calendar_common_checkable_tablet_fragment_options_list)

    override fun inject() = component.inject(this)

    /**
     * The index is wrapped in RxContainer and pushed to the host's subject before the dialog
     * closes. The parent fragment must be an SbisContainerImpl, or the cast throws.
     */
    override fun notifyOptionSelected(index: Int) {
        hostViewModel.bottomSheetOptionSelected.onNext(RxContainer(index))
        (parentFragment as SbisContainerImpl).viewModel.closeContainer()
    }

    /**
     * Unlike notifyOptionSelected, this does nothing when the parent is not a Container.Closeable.
     */
    override fun closeDialog() {
        (parentFragment as? Container.Closeable)?.closeContainer()
    }

    override val presenterView: CalendarCheckableBottomSheetMenuTabletFragment
        get() = this

    override fun createPresenter(): CalendarCheckableBottomSheetMenuContract.Presenter = component.getPresenter()

    /**
     * Rows are rendered with check marks by CheckableOptionsAdapter, and taps are reported through
     * the given listener.
     */
    override fun createOptionsAdapter(
        options: List<CheckableBottomSheetOption>,
        dark: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<CheckableBottomSheetOption>
    ): BottomSheetOptionsAdapter<CheckableBottomSheetOption> {
        return CheckableOptionsAdapter<CheckableBottomSheetOption>(options, listener)
    }

    companion object {
        private const val ARG_OPTIONS = "CalendarCheckableBottomSheetMenuFragment.OPTIONS"

        /**
         * The options are copied into an ArrayList so the list can be stored as a Serializable on
         * top of the base bottom-sheet arguments.
         */
        fun newInstance(options: List<CalendarEventOption>): CalendarCheckableBottomSheetMenuTabletFragment {
            val fragment = CalendarCheckableBottomSheetMenuTabletFragment()
            fragment.arguments = AbstractBottomSheet.buildArgs(false).apply {
                putSerializable(ARG_OPTIONS, ArrayList(options))
            }
            return fragment
        }
    }
}
