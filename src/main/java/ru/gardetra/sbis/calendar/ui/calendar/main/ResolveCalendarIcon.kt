/*
 * Reads the resource id at iconIndex from the typed array. When that index holds no resource, it
 * falls back to the design calendar icon string resource.
 */
package ru.gardetra.sbis.calendar.ui.calendar.main

import android.content.res.TypedArray

/** Получить ресурс иконки календаря по индексу */
internal class ResolveCalendarIcon(
    private val iconIndex: Int
) : (TypedArray) -> Int {

    override fun invoke(
        typedArray: TypedArray
    ): Int {
        return typedArray.getResourceId(
            iconIndex,
            ru.gardetra.sbis.design.R.string.design_mobile_icon_calendar
        )
    }
}
