package ru.gardetra.sbis.crm.generated

import androidx.annotation.Keep

/**
 * Режим данных списка клиентов.
 */
@Keep
enum class ViewDataMode {
    ALL_DATA,
    NO_ACTIVITIES
}
