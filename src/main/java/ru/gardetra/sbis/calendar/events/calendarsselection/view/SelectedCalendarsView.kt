/*
 * Shows a compact summary of the chosen calendars: the first calendar's tinted icon, a label with
 * its title and a count of the others, and an optional arrow. It reuses
 * CalendarItemViewStyleHolder for icon size, title margins and maximum text size, so it lines up
 * with the picker rows. Its minimum height and arrow margin come from
 * SelectedCalendarsViewStyleHolder. setCalendarsList drives the icon and label, while both
 * setArrowRightIconVisibility and setClickable write the arrow's visibility, so the last call
 * wins.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ContextThemeWrapper
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import java.util.UUID

import ru.gardetra.sbis.calendar.data.bridge.CalendarCalendarBridge
import ru.gardetra.sbis.calendar.design.R as RCalendarDesign
import ru.gardetra.sbis.calendar.events.calendarsselection.R
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarType
import ru.gardetra.sbis.calendar.text.view.EdgeTextView
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * View для отображения выбранных календарей.
 */
internal class SelectedCalendarsView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val itemStyleHolder: CalendarItemViewStyleHolder
    private val styleHolder: SelectedCalendarsViewStyleHolder
    private val calendarIcon: ImageView
    private val calendarName: EdgeTextView
    private val arrowIcon: TextView

    init {
        if (isInEditMode) {
            context.theme.applyStyle(RDesign.style.BaseAppTheme, true)
        }
        itemStyleHolder = CalendarItemViewStyleHolder.create(context)
        styleHolder = SelectedCalendarsViewStyleHolder.create(context)
        // Only a minimum height is set, so unlike the picker rows this view can grow taller when
        // its content needs more room.
        minHeight = styleHolder.minViewHeight
        setBackgroundResource(RDesign.drawable.selectable_item_bg_white)

        calendarIcon = ImageView(context)
        calendarIcon.id = R.id.calendar_selection_selected_calendars_view_image
        calendarIcon.layoutParams = LayoutParams(itemStyleHolder.iconSize, itemStyleHolder.iconSize)
        calendarIcon.setImageResource(R.drawable.calendar_selection_calendar_rounded_icon)
        addView(calendarIcon)

        // The text appearance comes from the style wrapped into the context; code sets only the
        // ellipsizing and the maximum text size.
        calendarName =
            EdgeTextView(ContextThemeWrapper(context, RCalendarDesign.style.CalendarDesignSelectedCalendarsLabel))
        calendarName.id = R.id.calendar_selection_selected_calendars_view_label
        calendarName.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        calendarName.ellipsize = TextUtils.TruncateAt.END
        calendarName.maxTextSize = itemStyleHolder.calendarNameMaxTextSize
        addView(calendarName)

        // The arrow is a TextView that draws an icon glyph through setSabyIcon, styled by its own
        // wrapped theme.
        arrowIcon = TextView(ContextThemeWrapper(context, RCalendarDesign.style.CalendarDesignEventCardItemIconArrow))
        arrowIcon.setSabyIcon(SabyIcon.Icon.next)
        arrowIcon.id = R.id.calendar_selection_selected_calendars_view_arrow
        arrowIcon.layoutParams = LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT)
        addView(arrowIcon)

        val constraintSet = ConstraintSet()
        constraintSet.clone(this)
        constraintSet.connect(calendarIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(calendarIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(calendarIcon.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // As in CalendarItemView, the icon sits between the parent start and the title start, so
        // it is centered inside the title's start margin.
        constraintSet.connect(
            calendarIcon.id,
            ConstraintSet.END,
            calendarName.id,
            ConstraintSet.START
        )

        constraintSet.connect(calendarName.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(calendarName.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(calendarName.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // The title ends at the arrow. When the arrow is GONE, ConstraintLayout treats it as
        // zero-sized and drops its margin, so the title stretches toward the parent end, less its
        // own end margin.
        constraintSet.connect(calendarName.id, ConstraintSet.END, arrowIcon.id, ConstraintSet.START)
        constraintSet.setMargin(
            calendarName.id,
            ConstraintSet.START,
            itemStyleHolder.calendarNameStartMargin
        )
        constraintSet.setMargin(
            calendarName.id,
            ConstraintSet.END,
            itemStyleHolder.calendarNameEndMargin
        )

        constraintSet.connect(arrowIcon.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(arrowIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(arrowIcon.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.setMargin(arrowIcon.id, ConstraintSet.END, styleHolder.arrowEndMargin)
        constraintSet.applyTo(this)

        if (isInEditMode) {
            val calendars = mutableListOf<CalendarDto>()
            // The range 0..3 is inclusive and gives four sample calendars, so the preview shows
            // the first title followed by + 3, truncated in the middle.
            for (counter in 0..3) {
                calendars.add(
                    CalendarDto(
                        uuid = UUID.randomUUID(),
                        calendarTitle = "Рабочий календарь",
                        type = CalendarType.PERSONAL,
                        color = "#EDF4FC",
                        canBeModified = true,
                        isShown = true
                    )
                )
            }
            setCalendarsList(calendars)
        }
    }

    /**
     * Установить список календарей.
     */
    fun setCalendarsList(calendars: List<CalendarDto>) {
        // An empty list changes nothing, so the icon, label and ellipsizing from the previous call
        // stay as they were.
        calendars.firstOrNull()?.let { calendar ->
            with(Utils) { calendarIcon.colorize(with(CalendarCalendarBridge) { calendar.getCalendarColor(context) }) }
            // Only the first calendar's color and title are shown; the other calendars appear only
            // as a count.
            setCalendarsLabelText(calendar, calendars.size)
            setCalendarsLabelEllipsize(calendars.size)
        }
    }

    /**
     * Установить видимость иконки стрелки.
     */
    fun setArrowRightIconVisibility(isVisible: Boolean) {
        // setClickable writes this same visibility, so whichever of the two runs last decides it.
        arrowIcon.visibility = if (isVisible) VISIBLE else GONE
    }

    override fun setClickable(clickable: Boolean) {
        super.setClickable(clickable)
        // View.setOnClickListener calls setClickable(true) on a view that is not yet clickable, so
        // attaching a listener also shows the arrow.
        arrowIcon.visibility = if (clickable) VISIBLE else GONE
    }

    private fun setCalendarsLabelText(calendar: CalendarDto, calendarsCount: Int) {
        // With three calendars titled A, B and C the label is A + 2; with one calendar it is just
        // that title.
        val label = if (calendarsCount > 1) {
            "${calendar.calendarTitle} + ${calendarsCount - 1}"
        } else calendar.calendarTitle
        calendarName.text = label
    }

    private fun setCalendarsLabelEllipsize(calendarsCount: Int) {
        // With several calendars the label truncates in the middle, so the trailing + N count
        // stays visible; a single title truncates at the end.
        if (calendarsCount > 1) {
            calendarName.ellipsize = TextUtils.TruncateAt.MIDDLE
        } else {
            calendarName.ellipsize = TextUtils.TruncateAt.END
        }
    }
}
