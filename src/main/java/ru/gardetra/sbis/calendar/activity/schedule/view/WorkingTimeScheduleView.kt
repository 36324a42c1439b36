/*
 * Draws a working-time schedule, clipped to a rounded rectangle, by handing all drawing to a
 * plugin chosen from the schedule's shift type. setup creates that plugin and passes it the
 * schedule, today, the current width and the time bounds; before setup, onDraw and onSizeChanged
 * return early. Each resize makes the plugin recompute its draw data for the new width.
 */
package ru.gardetra.sbis.calendar.activity.schedule.view

import android.content.Context
import android.graphics.Canvas
import android.graphics.Outline
import android.util.AttributeSet
import android.view.View
import android.view.ViewOutlineProvider
import android.widget.FrameLayout

import java.util.Date

import kotlin.jvm.JvmOverloads

import ru.gardetra.sbis.calendar.activity.schedule.view.data.Schedule
import ru.gardetra.sbis.calendar.activity.schedule.view.plugin.FixedAndFlexibleSchedulePlugin
import ru.gardetra.sbis.calendar.activity.schedule.view.plugin.SchedulePluginBase
import ru.gardetra.sbis.calendar.activity.schedule.view.plugin.SchedulePluginStyleHolder
import ru.gardetra.sbis.calendar.activity.schedule.view.plugin.ShiftBasedSchedulePlugin
import ru.gardetra.sbis.calendar.generated.ShiftRegimeTypeDto
import ru.gardetra.sbis.design.R

/**
 * Кастомная вьюшка для отрисовки графика рабочего времени.
 *
 * Для использования необходимо добавить [WorkingTimeScheduleView] в разметку и передать ей
 * [Schedule] модель для отображения при помощи метода [setup].
 */
class WorkingTimeScheduleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    init {
        if (isInEditMode) {
            // Подключаем дизайн токены, что бы корректно отрисовывался preview.
            context.theme.applyStyle(R.style.BaseAppTheme, true)
        }
    }

    /**
     * Created during construction because the outline provider reads its border radius each time
     * the outline is requested.
     */
    private val styleHolder: SchedulePluginStyleHolder = SchedulePluginStyleHolder.Factory.create(context)

    /**
     * onDraw and onSizeChanged use this and do nothing until setup has been called.
     */
    private lateinit var schedulePluginBase: SchedulePluginBase

    private var schedule: Schedule = Schedule(0L, 0L)

    init {
        // A FrameLayout is a ViewGroup, which skips onDraw by default; clearing this flag lets
        // onDraw reach the plugin.
        setWillNotDraw(false)
    }

    init {
        clipToOutline = true
        outlineProvider = object : ViewOutlineProvider() {
            override fun getOutline(view: View, outline: Outline) {
                outline.setRoundRect(0, 0, view.width, view.height, styleHolder.borderRadius)
            }
        }
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        if (!::schedulePluginBase.isInitialized) return
        schedulePluginBase.draw(canvas, width, height)
    }

    override fun onSizeChanged(w: Int, h: Int, oldw: Int, oldh: Int) {
        super.onSizeChanged(w, h, oldw, oldh)
        if (!::schedulePluginBase.isInitialized) return
        schedulePluginBase.calculateDrawData(width)
    }

    fun setup(
        schedule: Schedule,
        minTime: Long,
        maxTime: Long,
        today: Date?
    ) {
        this.schedule = schedule

        // Replaced on every setup call, so each call gets a fresh plugin; only SHIFT_BASED gets
        // the shift plugin, and every other shift type gets the fixed/flexible one.
        schedulePluginBase = when(schedule.shiftType) {
            ShiftRegimeTypeDto.SHIFT_BASED -> ShiftBasedSchedulePlugin(context)
            else -> FixedAndFlexibleSchedulePlugin(context)
        }

        // Width is zero if setup runs before layout; onSizeChanged then recalculates the draw data
        // once the real width is known.
        schedulePluginBase.setup(schedule, today, width, minTime, maxTime)
    }
}
