package ru.gardetra.sbis.calendar.screens.common.data.mapper

import android.content.Context

import ru.gardetra.sbis.calendar.activity_day.data.toUiModel
import ru.gardetra.sbis.calendar.generated.ActivityColors

/**
 * Метод получения фонового цвета мероприятия.
 *
 * @param context контекст
 * @return цвет закрашивания мероприятия (null, если цвет маркера не задан или не сопоставлен)
 */
internal fun ActivityColors.getBackgroundByColorId(context: Context): Int? {
    // Returns null when there is no marker colour id, or when toUiModel cannot map the id.
    val id = this.markerColorId ?: return null
    return id.toUiModel()?.getBackgroundColor(context)
}
