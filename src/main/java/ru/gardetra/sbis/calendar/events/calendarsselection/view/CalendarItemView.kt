/*
 * Builds one row of a calendar picker in code: a tinted calendar icon, a single-line title and a
 * checkbox, placed with a ConstraintSet. Every size, margin and text setting comes from a
 * CalendarItemViewStyleHolder created once in init. Callers fill the row through setData, which
 * tints the icon, writes the title and sets the checkbox through isChecked. onMeasure fixes the
 * row's height to the holder's viewHeight, whatever height the parent offers.
 */
package ru.gardetra.sbis.calendar.events.calendarsselection.view

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView

import androidx.annotation.AttrRes
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet

import java.util.UUID

import ru.gardetra.sbis.calendar.data.bridge.CalendarCalendarBridge
import ru.gardetra.sbis.calendar.events.calendarsselection.R
import ru.gardetra.sbis.calendar.generated.CalendarDto
import ru.gardetra.sbis.calendar.generated.CalendarType
import ru.gardetra.sbis.calendar.text.view.EdgeTextView
import ru.gardetra.sbis.calendar.util.Utils
import ru.gardetra.sbis.design.R as RDesign
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils

/**
 * View для отображения данных о календаре.
 */
internal class CalendarItemView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, @AttrRes defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private val styleHolder: CalendarItemViewStyleHolder
    private val calendarIcon: ImageView
    private val calendarName: EdgeTextView
    private val checkbox: SbisCheckboxView

    /**
     * Признак выбранности чекбокса.
     */
    var isChecked = false
        set(value) {
            field = value
            // The checkbox state is written from here, but this class never reads it back into the
            // field.
            checkbox.isChecked = value
        }

    init {
        // In the layout editor the base theme is applied first, before the style holder reads
        // theme-dependent values from the context.
        if (isInEditMode) {
            context.theme.applyStyle(RDesign.style.BaseAppTheme, true)
        }
        styleHolder = CalendarItemViewStyleHolder.create(context)
        id = R.id.calendar_selection_root
        setBackgroundResource(RDesign.drawable.selectable_item_bg_white)
        // Only the right side gets padding, and its size comes from the holder's startPadding
        // value.
        setPadding(0, 0, styleHolder.startPadding, 0)

        calendarIcon = ImageView(context)
        calendarIcon.id = R.id.calendar_selection_calendar_image
        calendarIcon.layoutParams = LayoutParams(styleHolder.iconSize, styleHolder.iconSize)
        calendarIcon.setImageResource(R.drawable.calendar_selection_calendar_rounded_icon)

        calendarName = EdgeTextView(context)
        calendarName.id = R.id.calendar_selection_calendar_name
        // Zero width means match constraints, so the title fills the space between its start
        // margin and the checkbox.
        calendarName.layoutParams = LayoutParams(0, LayoutParams.WRAP_CONTENT)
        calendarName.ellipsize = TextUtils.TruncateAt.END
        calendarName.isSingleLine = true
        calendarName.setTextSize(TypedValue.COMPLEX_UNIT_PX, styleHolder.calendarNameTextSize)
        calendarName.maxTextSize = styleHolder.calendarNameMaxTextSize
        calendarName.setTextColor(styleHolder.calendarNameTextColor)

        checkbox = SbisCheckboxView(context)
        checkbox.id = R.id.calendar_selection_calendar_checkbox
        checkbox.layoutParams =
            ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

        addView(calendarIcon)
        addView(calendarName)
        addView(checkbox)

        val constraintSet = ConstraintSet()
        // Cloning has to come after the children are added with their ids, because the set copies
        // the constraints of the current children.
        constraintSet.clone(this)
        constraintSet.connect(calendarIcon.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(calendarIcon.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(calendarIcon.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        // The icon is pinned to both the parent start and the title start, so it is centered
        // inside the title's start margin; with a 48 px margin and a 24 px icon, it sits 12 px
        // from the edge.
        constraintSet.connect(
            calendarIcon.id,
            ConstraintSet.END,
            calendarName.id,
            ConstraintSet.START
        )

        // The title starts at the parent start, not at the icon, so only its start margin reserves
        // room for the icon.
        constraintSet.connect(calendarName.id, ConstraintSet.START, ConstraintSet.PARENT_ID, ConstraintSet.START)
        constraintSet.connect(calendarName.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(calendarName.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.connect(calendarName.id, ConstraintSet.END, checkbox.id, ConstraintSet.START)
        constraintSet.setMargin(calendarName.id, ConstraintSet.START, styleHolder.calendarNameStartMargin)
        constraintSet.setMargin(calendarName.id, ConstraintSet.END, styleHolder.calendarNameEndMargin)

        constraintSet.connect(checkbox.id, ConstraintSet.END, ConstraintSet.PARENT_ID, ConstraintSet.END)
        constraintSet.connect(checkbox.id, ConstraintSet.TOP, ConstraintSet.PARENT_ID, ConstraintSet.TOP)
        constraintSet.connect(checkbox.id, ConstraintSet.BOTTOM, ConstraintSet.PARENT_ID, ConstraintSet.BOTTOM)
        constraintSet.setMargin(checkbox.id, ConstraintSet.END, styleHolder.checkboxEndMargin)
        constraintSet.applyTo(this)

        if (isInEditMode) {
            setData(
                CalendarDto(
                    uuid = UUID.randomUUID(),
                    calendarTitle = "Calendar Example",
                    type = CalendarType.PERSONAL,
                    color = "#EDF4FC",
                    canBeModified = true,
                    isShown = true
                ),
                true
            )
        }
    }

    /**
     * Установить отображаемые данные.
     */
    fun setData(calendar: CalendarDto, isSelected: Boolean) {
        // The color comes from the calendar through CalendarCalendarBridge and is applied to the
        // icon with the Utils colorize extension.
        with(Utils) { calendarIcon.colorize(with(CalendarCalendarBridge) { calendar.getCalendarColor(context) }) }
        // Updates both isChecked and the checkbox.
        isChecked = isSelected
        calendarName.text = calendar.calendarTitle
    }

    override fun setOnClickListener(l: OnClickListener?) {
        super.setOnClickListener(l)
        // The checkbox gets the same listener, so a tap on the checkbox reaches the same handler
        // as a tap on the row.
        checkbox.setOnClickListener(l)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Width follows the parent's spec, but height is always exactly viewHeight; for example,
        // an AT_MOST 2000 spec becomes EXACTLY viewHeight.
        super.onMeasure(widthMeasureSpec, MeasureSpecUtils.makeExactlySpec(styleHolder.viewHeight))
    }
}
