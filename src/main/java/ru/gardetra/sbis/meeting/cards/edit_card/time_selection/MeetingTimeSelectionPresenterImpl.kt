package ru.gardetra.sbis.meeting.cards.edit_card.time_selection

import android.annotation.SuppressLint
import java.util.Date
import ru.gardetra.sbis.common.rx.RxBus
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.listeners.TimeChangedListener
import ru.gardetra.sbis.meeting.cards.edit_card.time_selection.time_picker.PickerTime
import ru.gardetra.sbis.meetings_common.Utils
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowPresenter

/**
 * Реализация презентера окна выбора длительности собрания
 *
 * @param rxBus шина сообщений RxJava
 * @param startDate дата начала собрания
 * @param endDate дата конца (дата начала + длительность) собрания
 */
internal class MeetingTimeSelectionPresenterImpl(
    private val rxBus: RxBus,
    startDate: Date?,
    endDate: Date?
) : SelectionWindowPresenter<MeetingTimeSelectionContract.View>(), MeetingTimeSelectionContract.Presenter {

    /** Время начала собрания при вызове компонента */
    private val initialStartTime = getTimeSecondsWithStep(startDate ?: Date())

    /** Время окончания собрания при вызове копонента */
    private val initialEndTime = getTimeSecondsWithStep(endDate ?: Date()).let {
        // With no end date, the end is derived from the current time, the same as the start, and
        // then moved by 30 minutes.
        if (endDate == null) it + 30 * 60
        else it
    }

    /** Текущее время начала собрания */
    private var currentStartTime = initialStartTime

    /** Текущее время окончания собрания */
    private var currentEndTime = initialEndTime

    private val timeStartChangeListener: TimeChangedListener =
        object : TimeChangedListener {
            @SuppressLint("VisibleForTests")
            override fun onChangeTime(
                oldTime: Int,
                newTime: Int,
                direction: TimeSelectionUtils.Direction,
                change: Int
            ) {
                // The end moves by the same change as the start, so the duration stays the same.
                val newEndTime = TimeSelectionUtils.calculateEndTimeForStart(
                    currentStartTime = currentStartTime,
                    currentEndTime = currentEndTime,
                    direction = direction,
                    change = change
                )
                currentStartTime = newTime
                currentEndTime = newEndTime
                view?.setEndTime(newEndTime)
            }
        }

    private val timeEndChangeListener: TimeChangedListener =
        object : TimeChangedListener {
            @SuppressLint("VisibleForTests")
            override fun onChangeTime(
                oldTime: Int,
                newTime: Int,
                direction: TimeSelectionUtils.Direction,
                change: Int
            ) {
                // newTime is not used. The end is recomputed from change, which may cap it, and
                // the capped value is pushed back into the end picker.
                val newEndTime = TimeSelectionUtils.calculateEndTimeForEnd(
                    currentStartTime = currentStartTime,
                    currentEndTime = currentEndTime,
                    direction = direction,
                    change = change
                )
                currentEndTime = newEndTime
                view?.setEndTime(newEndTime)
            }
        }

    override fun getTimeEndChangeListener(): TimeChangedListener {
        return timeEndChangeListener
    }

    override fun getTimeStartChangeListener(): TimeChangedListener {
        return timeStartChangeListener
    }

    /**
     * The result goes out twice, as PickerTime on the bus and to the parent through the view. The
     * window then closes.
     */
    @SuppressLint("VisibleForTests")
    override fun onApplyClick() {
        val duration = TimeSelectionUtils.getDuration(
            startTime = currentStartTime,
            endTime = currentEndTime
        )
        rxBus.post(
            PickerTime(
                currentStartTime,
                duration
            )
        )
        view?.applySelectedTime(
            startTimeInSeconds = currentStartTime,
            duration = duration
        )
        onCloseClick()
    }

    /**
     * Вернуть стартовое значение времени собрания с учетом минутного шага
     *
     * @param date дата, из которой достать только время
     *
     * @return секунды
     */
    private fun getTimeSecondsWithStep(date: Date): Int {
        val minutes = Utils.TimeUtils.getMinutesFromDate(date)
        val hours = Utils.TimeUtils.getHoursFromDate(date)
        return Utils.TimeUtils.getTimeSecondsFromHMS(hours, minutes)
    }

    override fun onResetClick() {
        view?.setValues(
            startTimeInSeconds = initialStartTime,
            endTimeInSeconds = initialEndTime
        )
    }

    /**
     * Each attach puts the initial values into the pickers, not the current ones.
     */
    override fun attachView(view: MeetingTimeSelectionContract.View) {
        super.attachView(view)
        view.setValues(
            startTimeInSeconds = initialStartTime,
            endTimeInSeconds = initialEndTime
        )
    }

    override fun onDestroy() {}
}
