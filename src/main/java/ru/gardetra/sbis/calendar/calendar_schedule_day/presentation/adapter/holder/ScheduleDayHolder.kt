package ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.adapter.holder

import android.view.ViewGroup

import java.util.UUID

import org.joda.time.Days

import ru.gardetra.sbis.base_components.adapter.AbstractViewHolder
import ru.gardetra.sbis.calendar.calendar_schedule_day.data.DaySchedule
import ru.gardetra.sbis.calendar.calendar_schedule_day.presentation.view.ShiftItemView

/**
 * Юнит, отрисовывающий блоки дня расписания.
 *
 * @param containerView view блоков дня
 * @param onNameLayoutClick коллбэк на нажатие на фио
 * @param onShiftClick коллбэк на нажатие на отметку времени
 */
internal class ScheduleDayHolder(
    private val containerView: ShiftItemView,
    private val onNameLayoutClick: (Pair<UUID, Boolean>) -> Unit,
    private val onShiftClick: (DaySchedule) -> Unit,
) : AbstractViewHolder<DaySchedule>(containerView) {

    /**
     * @param group контейнер
     * @param onNameLayoutClick коллбэк на нажатие на фио
     * @param onShiftClick коллбэк на нажатие на отметку времени
     */
    constructor(
        group: ViewGroup,
        onNameLayoutClick: (Pair<UUID, Boolean>) -> Unit,
        onShiftClick: (DaySchedule) -> Unit,
    ) : this(ShiftItemView(group.context), onNameLayoutClick, onShiftClick)

    /** Левая граница границы временного интервала. */
    private var minTimeBorder: Long = 0

    /** Правая граница границы временного интервала. */
    private var maxTimeBorder: Long = Days.ONE.toStandardSeconds().seconds.toLong()

    /**
     * Выполнить биндинг данных.
     *
     * @param minTimeBorder левая граница границы временного интервала
     * @param maxTimeBorder правая граница границы временного интервала
     * @param item данные
     */
    fun bind(minTimeBorder: Long, maxTimeBorder: Long, item: DaySchedule) {
        // The borders are stored before bind(item) because that overload reads them. They also
        // stay in effect for later bind(item) calls made without borders.
        this.minTimeBorder = minTimeBorder
        this.maxTimeBorder = maxTimeBorder
        bind(item)
    }

    /**
     * Выполнить биндинг данных.
     *
     * @param item данные
     */
    override fun bind(item: DaySchedule) {
        super.bind(item)
        // Without a prior call to the three-argument bind, the range is 0 to 86400, one day in
        // seconds.
        containerView.setModel(minTimeBorder, maxTimeBorder, item)
        // Listeners are set again on every bind, so a reused holder always carries the current
        // callbacks.
        containerView.setOnNameLayoutClick(onNameLayoutClick)
        containerView.setOnShiftClick(onShiftClick)
    }
}
