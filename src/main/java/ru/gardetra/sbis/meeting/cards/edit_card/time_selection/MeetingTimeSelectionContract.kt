package ru.gardetra.sbis.meeting.cards.edit_card.time_selection

import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.listeners.TimeChangedListener
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**
 * Times in this contract are seconds since midnight with no date part.
 */
interface MeetingTimeSelectionContract : SelectionWindowContract {

    interface View : SelectionWindowContract.View {

        /**
         * Moves only the end picker, for example after a start change shifted the end to keep the
         * duration.
         */
        fun setEndTime(time: Int)

        fun setValues(startTimeInSeconds: Int, endTimeInSeconds: Int)

        /**
         * Применить времени пользователем начала и длительности собрания
         *
         * @param startTimeInSeconds время начала собрания в секундах с учетом минутного шага
         * @param duration длительность сборания в секудах с учетом минутного шага
         */
        fun applySelectedTime(startTimeInSeconds: Int, duration: Int)

    }

    interface Presenter : SelectionWindowContract.Presenter<View>, SelectionWindowContract.OnApplyClickListener {

        /**
         * The presenter owns these listeners and the fragment attaches them to the two pickers.
         */
        fun getTimeStartChangeListener(): TimeChangedListener

        fun getTimeEndChangeListener(): TimeChangedListener

        fun onResetClick()

    }

}
