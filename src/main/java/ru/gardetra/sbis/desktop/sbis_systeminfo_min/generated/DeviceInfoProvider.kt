package ru.gardetra.sbis.desktop.sbis_systeminfo_min.generated

import androidx.annotation.Keep

/**
 * Поставщик сведений об устройстве, реализуемый приложением.
 */
@Keep
interface DeviceInfoProvider {

    /** Идентификатор устройства. */
    fun deviceId(): String

    /** Название устройства. */
    fun machineName(): String
}
