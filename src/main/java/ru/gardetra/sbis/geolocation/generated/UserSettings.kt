package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

import java.util.UUID

/** Настройки пользователя */
@Keep
data class UserSettings (
    var userUuid: UUID,
    var accuracy: Int = 0,
    var deviation: Int = 0,
    var trackingInterval: Int = 0
)
