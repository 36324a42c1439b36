/*
 * Lays out a shift header inflated from a binding so that a long organization name leaves room for
 * the trailing "more" text. On each measure pass with a positive width, it compares the icon and
 * organization text against the parent width and, on overflow, sets the organization TextView
 * width before ConstraintLayout measures children. The shared TextPaint is resized in onMeasure,
 * so its init size is replaced before it measures anything.
 */
package ru.gardetra.sbis.calendar.activity_day.presentation.view

import android.content.Context
import android.graphics.Paint
import android.text.TextPaint
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import ru.gardetra.sbis.calendar.calendar_map.databinding.CalendarMapActivityShiftViewBinding
import ru.gardetra.sbis.design.R

/**
 * Контейнер для представления информации о смене.
 */
class ContainerShiftView @JvmOverloads constructor(context: Context,
                                                   attrs: AttributeSet? = null,
                                                   defStyle: Int = 0) : ConstraintLayout(context, attrs, defStyle) {
    private var textPaint: TextPaint
    var bindingShiftView: CalendarMapActivityShiftViewBinding

    /**
     * Uses the view's own paint and adds start and end padding.
     */
    private fun measureText(textView: TextView): Int {
        return textView.paint.measureText(textView.text.toString()).toInt() + textView.paddingStart + textView.paddingEnd
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val parentWidth = MeasureSpec.getSize(widthMeasureSpec)
        if (parentWidth > 0) {
            val shiftIconWidth = measureText(bindingShiftView.calendarMapActivityDayShiftIcon)
            textPaint.textSize = context.resources.getDimension(R.dimen.size_body2_scaleOff)
            val shiftOrgWidth = textPaint.measureText(
                bindingShiftView.calendarMapActivityDayShiftIcon.text.toString() +
                        bindingShiftView.calendarMapActivityHeaderShiftOrg.text.toString())
            if (shiftOrgWidth > parentWidth) {
                val moreIconWidth = textPaint.measureText(bindingShiftView.calendarMapActivityHeaderShiftOrgMore.text.toString()).toInt()
                // Space left after the icon, the more text and a gap equal to the text size in
                // pixels; e.g. parent 300, icon 24, more 16, size 14 gives 246.
                bindingShiftView.calendarMapActivityHeaderShiftOrg.width =
                    parentWidth - shiftIconWidth - moreIconWidth - textPaint.textSize.toInt()
            }
        }
        // Runs after the width change so children are measured with it.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
    }

    init {
        if (isInEditMode) {
            context.theme.applyStyle(R.style.BaseAppTheme, true)
        }
        // Inflated with this as parent, so the shift views become its children.
        bindingShiftView = CalendarMapActivityShiftViewBinding.inflate(LayoutInflater.from(context), this)
        textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
            textSize = context.resources
                    .getDimension(ru.gardetra.sbis.calendar.design.R.dimen.calendar_design_schedule_cell_width)
        }
    }
}
