/*
 * Shows a bottom-sheet window where the user picks a meeting's start and end time on two time
 * pickers. Creator puts the start and end dates into the arguments, and onCreate reads them back
 * into fields before the presenter is built from them. The presenter supplies each picker's change
 * listener and pushes values back through setValues and setEndTime. When the choice is applied,
 * the start time and duration go to a fragment two levels up if that fragment implements
 * TimeSelectionListener.
 */
package ru.gardetra.sbis.meeting.cards.edit_card.time_selection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.Fragment
import java.util.Date
import ru.gardetra.sbis.base_components.fragment.selection.shadow.NestedScrollViewVisibilityDispatcher
import ru.gardetra.sbis.base_components.fragment.selection.shadow.ShadowVisibilityDispatcher
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.design_dialogs.dialogs.container.bottomsheet.ContainerBottomSheet
import ru.gardetra.sbis.design_dialogs.dialogs.content.ContentCreator
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.di.DaggerMeetingTimeSelectionComponent
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.listeners.TimeSelectionListener
import ru.gardetra.sbis.meeting.databinding.MeetingCardEditTimeSelectionContentBinding
import ru.gardetra.sbis.meeting.di.MeetingSingletonComponentProvider
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContent

class MeetingTimeSelectionFragment :
    SelectionWindowContent<MeetingTimeSelectionContract.View, MeetingTimeSelectionContract.Presenter>(),
    MeetingTimeSelectionContract.View {

    companion object {
        @JvmStatic
        val START_TIME = "MeetingTimeSelectionFragment.START_TIME"
        @JvmStatic
        val END_TIME = "MeetingTimeSelectionFragment.END_TIME"

        /**
         * Создать фрагмент [MeetingTimeSelectionFragment] в [ContainerBottomSheet]
         */
        @JvmStatic
        fun createInContainer(
                startTime: Date,
                endTime: Date
        ): DialogFragment {
           // The container builds the fragment itself through Creator, so the dates reach it only
           // as arguments.
           return ContainerBottomSheet()
                   .instant(true)
                   .setContentCreator(Creator(
                           startTime,
                           endTime
                   ))
        }
    }

    private var startTime: Date? = null
    private var endTime: Date? = null
    private var viewHolder: MeetingCardEditTimeSelectionContentBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        // startTime and endTime must be set before createPresenter passes them to the component,
        // so they are read ahead of super.onCreate.
        fillDataFromArguments()
        super.onCreate(savedInstanceState)
    }

    /**
     * Dependencies arrive through the component built in createPresenter, so nothing is injected
     * here.
     */
    override fun inject() {

    }

    override fun getContentViewId(): Int {
        return R.id.meeting_time_picker_root
    }

    override fun getPresenterView(): MeetingTimeSelectionContract.View {
        return this
    }

    override fun createPresenter(): MeetingTimeSelectionContract.Presenter {
        val meetingSingletonComponent = MeetingSingletonComponentProvider.get(requireContext())
        // The dates may be null; the presenter then uses the current time, and for a missing end
        // it adds 30 minutes.
        return DaggerMeetingTimeSelectionComponent.builder()
                .meetingSingletonComponent(meetingSingletonComponent)
                .meetingStartDate(startTime)
                .meetingEndDate(endTime)
                .build()
                .getPresenter()
    }

    override fun getShadowVisibilityDispatcher(): ShadowVisibilityDispatcher {
        return NestedScrollViewVisibilityDispatcher()
    }

    override fun inflateContentView(inflater: LayoutInflater, container: ViewGroup) {
        // The binding is kept so the setters and listener wiring can reach both pickers until
        // onDestroy.
        val binding = MeetingCardEditTimeSelectionContentBinding.inflate(inflater, container, true)
        viewHolder = binding
        binding.executePendingBindings()
    }

    override fun isAcceptButtonVisible() = true

    override fun onCloseContent() {}

    override fun initListeners(savedInstanceState: Bundle?) {
        super.initListeners(savedInstanceState)
        // This relies on inflateContentView having already stored the binding; without it, the
        // safe calls skip wiring the listeners.
        initContentListeners()
    }

    override fun setEndTime(time: Int) {
        // Only the end picker is moved here, because the presenter calls this after either picker
        // changes and recomputes only the end.
        viewHolder?.meetingToTimePicker?.setHoursMinutesFromSeconds(time)
    }

    override fun setValues(startTimeInSeconds: Int, endTimeInSeconds: Int) {
        viewHolder?.meetingFromTimePicker?.setHoursMinutesFromSeconds(startTimeInSeconds)
        viewHolder?.meetingToTimePicker?.setHoursMinutesFromSeconds(endTimeInSeconds)
    }

    override fun onDestroy() {
        super.onDestroy()
        viewHolder?.let {
            // Listeners are detached before the binding is dropped, so the pickers no longer call
            // into the presenter's listeners.
            it.meetingFromTimePicker.setPickersValueChangeListener(null)
            it.meetingToTimePicker.setPickersValueChangeListener(null)
        }
        viewHolder = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initHeader()
    }

    private fun fillDataFromArguments() {
        val args = arguments
        args?.let {
            // Both keys are written by Creator, which is the only shown way this fragment is
            // created.
            startTime = it.getSerializable(START_TIME) as Date
            endTime = it.getSerializable(END_TIME) as Date
        }
    }

    private fun initContentListeners() {
        viewHolder?.meetingFromTimePicker?.setChangedListener(
            presenter.getTimeStartChangeListener()
        )
        viewHolder?.meetingToTimePicker?.setChangedListener(
            presenter.getTimeEndChangeListener()
        )

    }

    private fun getParentSelectionListener(): TimeSelectionListener? {
        // The fragment two levels up is checked; if it does not implement TimeSelectionListener,
        // the choice goes nowhere from here, though the presenter still posts it on the bus.
        val parent = parentFragment?.parentFragment
        return if (parent is TimeSelectionListener) {
            parent
        } else {
            null
        }
    }

    /**
     * The duration comes from TimeSelectionUtils.getDuration and handles midnight: a 23:00 start
     * (82800) and a 01:00 end (3600) give 86400 - 82800 + 3600 = 7200.
     */
    override fun applySelectedTime(startTimeInSeconds: Int, duration: Int) {
        getParentSelectionListener()?.onTimeSelected(
            startTimeInSeconds,
            duration
        )
    }

    private fun initHeader() {
        // The reset button restores the times the window opened with, through the presenter's
        // setValues call.
        setHeaderViewModel(
            FilterWindowHeaderItem(
                titleRes = R.string.meeting_card_edit_time_selection_header_text,
                hasButton = true,
                buttonTextRes = ru.gardetra.sbis.design.R.string.design_filter_reset_button_title,
                onButtonClick = presenter::onResetClick
            )
        )
    }

    /**
     * Stores the two dates under START_TIME and END_TIME, the keys fillDataFromArguments reads.
     */
    class Creator(private val startTime: Date, private val endTime: Date): ContentCreator {

        override fun createFragment(): Fragment {
            with (MeetingTimeSelectionFragment()) {
                val args = Bundle()
                args.putSerializable(START_TIME, startTime)
                args.putSerializable(END_TIME, endTime)
                this.arguments = args
                return this
            }
        }

    }
}
