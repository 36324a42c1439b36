package ru.gardetra.sbis.dynamic_link.generated

import androidx.annotation.Keep

/**
 * Сведения об устройстве для получения отложенной ссылки.
 */
@Keep
data class DeviceInfo(
    /** Язык устройства (тег BCP 47) */
    var language: String = "",
    /** Разрешение экрана, "ширинаxвысота" */
    var screenResolution: String = "",
    /** Идентификатор часового пояса */
    var timeZone: String = ""
)
