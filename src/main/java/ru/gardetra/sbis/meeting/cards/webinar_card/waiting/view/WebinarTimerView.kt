/*
 * Displays a time value given in seconds as hours, minutes and seconds, each split into two digit
 * cells of a nested cell layout. Construction inflates the layout and, only when XML attributes
 * are given, applies one text color and one text size to all six cells. setTime splits the seconds
 * into the three parts and writes each part through setTimeCell.
 */
package ru.gardetra.sbis.meeting.cards.webinar_card.waiting.view

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.util.TypedValue
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.meeting.R
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerCellsViewBinding
import ru.gardetra.sbis.meeting.databinding.MeetingWebinarTimerViewBinding

/**
 * Вью таймера с отображением
 *
 * @property context Контекст окна.
 * @property attrs Аттрибуты вью.
 * @property defStyleAttr Базовый стиль.
 */
class WebinarTimerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        // This runs before the lateinit viewHolder below is used; the property has no initializer,
        // so the binding assigned inside init() is kept.
        init(context, attrs)
    }

    private lateinit var viewHolder: MeetingWebinarTimerViewBinding

    private fun init(context: Context, attrs: AttributeSet?) {
        viewHolder = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.meeting_webinar_timer_view,
            this,
            true
        )

        // Without XML attributes the cells keep the color and size from their layout.
        attrs?.let {
            val typedValue = context.obtainStyledAttributes(it, R.styleable.MeetingWebinarTimerView)
            setStyledAttrs(context, typedValue)
            // The TypedArray is recycled right after it is read, so it must not be used later.
            typedValue.recycle()
        }
    }

    private fun setAttrsOnView(binding : MeetingWebinarTimerCellsViewBinding, color: Int, textSize: Float) {
        binding.meetingTimerOneCell.setTextColor(color)
        binding.meetingTimerTwoCell.setTextColor(color)
        binding.meetingTimerOneCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
        binding.meetingTimerTwoCell.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    private fun setStyledAttrs(context: Context, typedArray: TypedArray) {
        // Falls back to the theme's primaryIconColor when the attribute is not set.
        val textColor = typedArray.getColor(
            R.styleable.MeetingWebinarTimerView_meetingWebinarTimerTextColor,
            ThemeUtil.getThemeColorInt(context, ru.gardetra.sbis.design.R.attr.primaryIconColor)
        )
        // The default is the current size in pixels of the first hours cell, and both the read
        // size and the fallback are applied in pixel units.
        val textSize = typedArray.getDimension(
            R.styleable.MeetingWebinarTimerView_meetingWebinarTimerTextSize,
            viewHolder.meetingTranslationTimerHours.meetingTimerOneCell.textSize
        )
        setAttrsOnView(viewHolder.meetingTranslationTimerHours, textColor, textSize)
        setAttrsOnView(viewHolder.meetingTranslationTimerMinutes, textColor, textSize)
        setAttrsOnView(viewHolder.meetingTranslationTimerSeconds, textColor, textSize)
    }

    private fun setTimeCell(binding: MeetingWebinarTimerCellsViewBinding, value: Int) {
        // Splits the value into a tens digit and a ones digit: 7 gives "0" and "7", and 42 gives
        // "4" and "2". A value such as 123 gives "12" and "3", so the first cell takes every digit
        // but the last.
        binding.meetingTimerOneCell.text = ((if (value >= 10) value / 10 else 0)).toString()
        binding.meetingTimerTwoCell.text = (value % 10).toString()
    }

    /**
     * Установка значения времени в таймер.
     *
     * @param timerValue Значение таймера.
     */
    fun setTime(timerValue: Int) {
        // Worked example: 3725 seconds gives hours 1, minutes (3725 - 3600) / 60 = 2 and seconds
        // 3725 - 3600 - 120 = 5, shown as 01 02 05. Hours have no upper limit.
        val hours = timerValue / 3600
        val minutes = (timerValue - hours * 3600) / 60
        val seconds = timerValue - hours * 3600 - minutes * 60
        setTimeCell(viewHolder.meetingTranslationTimerHours, hours)
        setTimeCell(viewHolder.meetingTranslationTimerMinutes, minutes)
        setTimeCell(viewHolder.meetingTranslationTimerSeconds, seconds)
    }
}
