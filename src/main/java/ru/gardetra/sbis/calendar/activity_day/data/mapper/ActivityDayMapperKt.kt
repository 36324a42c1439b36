@file:JvmName("ActivityDayMapperKt")

package ru.gardetra.sbis.calendar.activity_day.data.mapper

import android.content.Context

import ru.gardetra.sbis.calendar.activity_day.data.toUiModel
import ru.gardetra.sbis.calendar.generated.ActivityColors

/**
 * Возвращает фоновый цвет маркера или null, если цвет маркера не задан
 */
internal fun ActivityColors.getBackgroundByColorId(context: Context): Int? {
    // This is null when markerColorId is null or its UI model is null. Callers choose their own
    // fallback color.
    return markerColorId?.toUiModel()?.getBackgroundColor(context)
}
