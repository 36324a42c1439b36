/*
 * Keeps one GradientDrawable filled with the default background colour. changeBackground returns
 * that same instance every time, so changeSize reshapes whatever already uses it.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.view.vs_legend_view.item

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import ru.gardetra.sbis.design.theme.global_variables.BackgroundColor

/**
 * Класс для отрисовки фона чипа
 */
internal class VSLegendChipBackgroundHolder(private val context: Context) {

    private val mainDrawable = GradientDrawable().apply {
        setColor(BackgroundColor.DEFAULT.getValue(context))
    }

    fun changeBackground(): Drawable = mainDrawable

    fun changeSize(height: Int) {
        // Half the height makes pill-shaped ends; a height of 40 gives a radius of 20.
        mainDrawable.cornerRadius = height / 2f
    }
}
