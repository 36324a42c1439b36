package ru.gardetra.sbis.geolocation.generated

import androidx.annotation.Keep

/** Фильтр для UserSettings */
@Keep
data class UserSettingsFilter (
    val dummy: Unit? = null
)
