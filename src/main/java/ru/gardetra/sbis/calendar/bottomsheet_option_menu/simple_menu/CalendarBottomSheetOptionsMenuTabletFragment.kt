/*
 * Shows a list of calendar event options inside a tablet dialog container and reports the index of
 * the chosen option to the host view model taken from the activity. Options travel as a
 * serializable ArrayList in the fragment arguments, which newInstance builds and which the nested
 * Content and Creator classes both reach. A lazily built Dagger component reads those arguments,
 * injects the host view model and supplies the presenter, so inject and createPresenter share one
 * component instance. Selecting an option publishes its index first and then closes whichever
 * parent container hosts the fragment.
 */
package ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu

import android.os.Parcelable
import androidx.fragment.app.Fragment
import javax.inject.Inject
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.di.CalendarBottomSheetOptionsMenuComponent
import ru.gardetra.sbis.calendar.bottomsheet_option_menu.simple_menu.di.DaggerCalendarBottomSheetOptionsMenuComponent
import ru.gardetra.sbis.calendar.data.CalendarEventOption
import ru.gardetra.sbis.calendar.di.CalendarCommonComponent
import ru.gardetra.sbis.calendar.host_view_model.CalendarHostViewModel
import ru.gardetra.sbis.common.rx.RxContainer
import ru.gardetra.sbis.design.container.FragmentContent
import ru.gardetra.sbis.design.container.SbisContainerImpl
import ru.gardetra.sbis.design.design_dialogs.R
import ru.gardetra.sbis.design.utils.KeyboardUtils
import ru.gardetra.sbis.design_dialogs.dialogs.container.Container
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreatorParcelable
import ru.gardetra.sbis.modalwindows.bottomsheet.AbstractBottomSheet
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOption
import ru.gardetra.sbis.modalwindows.bottomsheet.BottomSheetOptionsAdapter
import ru.gardetra.sbis.modalwindows.optionscontent.AbstractOptionSheetContentFragment
import ru.gardetra.sbis.viper.helper.getViewModelFromActivity

internal class CalendarBottomSheetOptionsMenuTabletFragment : AbstractOptionSheetContentFragment<CalendarBottomSheetOptionsContract.View, CalendarBottomSheetOptionsContract.Presenter, BottomSheetOption>(),
    CalendarBottomSheetOptionsContract.View {

    /**
     * Places the fragment in an SbisContainerImpl using the dialogs' default tablet minimum width;
     * restoring needs no work because the options live in the fragment arguments.
     */
    class Content(private val options: List<CalendarEventOption>) : FragmentContent {

        override fun getFragment(impl: SbisContainerImpl): Fragment =
            newInstance(options)

        override fun customWidth(): Int =
            R.dimen.design_dialogs_tablet_container_dialog_default_min_width

        override fun onRestoreFragment(impl: SbisContainerImpl, fragment: Fragment) = Unit
    }

    @Parcelize
    class ContentCreator(private val options: List<CalendarEventOption>) :
        ru.gardetra.sbis.design.container.ContentCreator<Content>, Parcelable {
        override fun createContent(): Content =
            Content(options)
    }

    /**
     * Both creators are Parcelable, so the options they carry can be saved with the dialog and the
     * fragment rebuilt from them later.
     */
    @Parcelize
    class Creator(private val options: List<CalendarEventOption>) : ContentCreatorParcelable {
        override fun createFragment(): Fragment =
            newInstance(options)
    }

    @Inject
    internal lateinit var hostViewModel: CalendarHostViewModel

    /**
     * Built on first access, so the fragment must already be attached for requireContext and
     * requireActivity to succeed; the cast expects ARG_OPTIONS to have been set by newInstance.
     */
    private val component: CalendarBottomSheetOptionsMenuComponent by lazy {
        DaggerCalendarBottomSheetOptionsMenuComponent.builder()
            .calendarCommonComponent(CalendarCommonComponent.getInstance(requireContext()))
            .calendarHostViewModel(requireActivity().getViewModelFromActivity<CalendarHostViewModel>())
            .calendarEventOptions(arguments?.getSerializable(ARG_OPTIONS) as List<CalendarEventOption>)
            .closeAfterSelect(true)
            .build()
    }

    override fun inject() {
        this.component.inject(this)
    }

    /**
     * Publishes the index before closing, so subscribers on the host view model receive it even
     * though this fragment is being dismissed.
     */
    override fun notifyOptionSelected(selectedOptionIndex: Int) {
        hostViewModel.bottomSheetOptionSelected.onNext(
            RxContainer(data = selectedOptionIndex)
        )
        closeDialog()
    }

    override fun getPresenterView(): CalendarBottomSheetOptionsMenuTabletFragment =
        this

    override fun createPresenter(): CalendarBottomSheetOptionsContract.Presenter =
        this.component.getPresenter()

    /**
     * The adapter is built only from the options and the listener, so multiSelect has no effect
     * here.
     */
    override fun createOptionsAdapter(
        options: List<BottomSheetOption>,
        multiSelect: Boolean,
        listener: BottomSheetOptionsAdapter.Listener<BottomSheetOption>
    ): BottomSheetOptionsAdapter<BottomSheetOption> =
        BottomSheetOptionsAdapter(options, listener)

    override fun onResume() {
        super.onResume()
        // Runs on every resume, so the keyboard is hidden again each time the dialog returns to
        // the foreground.
        KeyboardUtils.hideKeyboard(requireView())
    }

    override fun closeDialog() {
        val parent = parentFragment
        // SbisContainerImpl is checked first and closed through its view model; a parent of any
        // other type leaves the dialog open.
        if (parent is SbisContainerImpl) {
            parent.viewModel.closeContainer()
        } else if (parent is Container.Closeable) {
            parent.closeContainer()
        }
    }

    companion object {
        private const val ARG_OPTIONS = "CalendarBottomSheetOptionsMenuFragment.OPTIONS"

        private fun newInstance(options: List<CalendarEventOption>) =
            CalendarBottomSheetOptionsMenuTabletFragment().apply {
                arguments = AbstractBottomSheet.buildArgs(false).apply {
                    // The copy into an ArrayList gives the Bundle a Serializable value under the
                    // same key that the component later reads back.
                    putSerializable(ARG_OPTIONS, ArrayList(options))
                }
            }
    }
}
