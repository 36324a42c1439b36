package ru.gardetra.sbis.certificate_copying.via_sbis.device_list.domain

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Тип, описывающий доступность устройств
 */
@Parcelize
internal sealed class Availability : Parcelable {
    /**
     * Устройство доступно
     */
    object Available : Availability()

    /**
     * Устройство недоступно
     * @param cause причина недоступности.
     */
    class Unavailable(val cause: String?) : Availability()
}
