package ru.gardetra.sbis.notices.settings.generated

import androidx.annotation.Keep

/**
 * Тип элемента списка настроек уведомлений.
 */
@Keep
enum class ViewModelType {
    REMINDER
}
