/*
 * A lunch view inflates its layout into itself and switches its text and icon between the lunch
 * and on-lunch variants through the isOnLunch setter. The setter does not run for the initial
 * false, so the layout's own text and icon show until a value is assigned.
 */
package ru.gardetra.sbis.calendar.calendar_menu_item_provider.presentation.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout

import ru.gardetra.sbis.calendar.calendar_menu_item_provider.databinding.CalendarMenuItemProviderNavigationItemContentButtonLunchBinding
import ru.gardetra.sbis.calendar.design.R

/**
 * Виджет, показывающий иконку и текст обеда
 */
class CalendarNavItemActivityButtonLunch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : LinearLayout(context, attrs, defStyleAttr) {

    private val binding: CalendarMenuItemProviderNavigationItemContentButtonLunchBinding =
        CalendarMenuItemProviderNavigationItemContentButtonLunchBinding.inflate(LayoutInflater.from(context), this)

    /**
     * Состояние виджета: на обеде или нет
     * В зависимости от состояния будет изменена иконка и текст
     */
    var isOnLunch: Boolean = false
        set(value) {
            // true picks the on-lunch string with the pause icon; false picks the lunch string
            // with the plate icon.
            field = value
            binding.calendarMenuItemProviderLunchText.text =
                context.getString(
                    if (value) R.string.calendar_design_activity_on_lunch
                    else R.string.calendar_design_activity_lunch
                )

            binding.calendarMenuItemProviderLunchIcon.setImageResource(
                if (value) R.drawable.calendar_design_activity_icon_lunch_pause
                else R.drawable.calendar_design_activity_icon_lunch_plate
            )
        }

    init {
        // Only in the layout editor preview is the on-lunch look forced.
        if (isInEditMode) {
            isOnLunch = true
        }
    }
}
