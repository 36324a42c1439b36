package ru.gardetra.sbis.userdevices.generated

import androidx.annotation.Keep

/**
 * Способ входа на устройстве.
 */
@Keep
enum class AuthType {
    OTHER
}
