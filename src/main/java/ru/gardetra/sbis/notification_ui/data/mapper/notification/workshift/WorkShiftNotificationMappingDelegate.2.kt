package ru.gardetra.sbis.notification_ui.data.mapper.notification.workshift

import java.util.Date

import ru.gardetra.sbis.common.data.model.JsonViewModel
import ru.gardetra.sbis.notification_api.util.NotificationDateUtil

private const val EVENT_TITLE_KEY = "text"
private const val WORK_SHIFTS_MODEL_KEY = "workShifts"

// region Парсинг уведомлений

/**
 * Получить и преобразовать дату события без учета часового пояса.
 */
internal fun JsonViewModel.getDateWithoutTimezone(name: String): Date? {
    // A null from getAsStringNonEmpty skips parsing, so a missing date yields null rather than a
    // parse call.
    return getAsStringNonEmpty(name)?.let {
        NotificationDateUtil.parseDateWithoutTimezone(it)
    }
}

/**
 * Является ли событие праздником.
 */
internal val JsonViewModel.isHoliday: Boolean
    get() = getAsBoolean("isHoliday")
// endregion
