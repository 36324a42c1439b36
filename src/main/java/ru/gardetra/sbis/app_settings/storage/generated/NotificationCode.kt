/*
 * Lists notification codes; the only one shown signals insufficient storage.
 */
package ru.gardetra.sbis.app_settings.storage.generated

import androidx.annotation.Keep

@Keep
enum class NotificationCode {
    INSUFFICIENT_STORAGE
}
