package ru.gardetra.sbis.lock_screen.generated

import androidx.annotation.Keep

/**
 * Местоположение пользователя: вошёл ли он в этом приложении или в другом приложении на устройстве.
 */
@Keep
enum class UserLocation {
    INTERNAL,
    EXTERNAL,
}
