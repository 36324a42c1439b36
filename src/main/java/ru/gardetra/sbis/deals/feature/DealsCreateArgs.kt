package ru.gardetra.sbis.deals.feature

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Аргументы для мастера сдки
 * @property [preset] настройки предзаполненного клиента
 * @property [canCreateClient] можно ли создавать клиента в мастере
 */
@Parcelize
data class DealsCreateArgs(
    val preset: Preset?,
    val canCreateClient: Boolean = true,
) : Parcelable {
    /**
     * Настройки предзаполнения клиента.
     *
     * @property [clientUuid] идентификатор клиента
     * @property [phoneNumber] номер телефона клиента
     */
    @Parcelize
    data class Preset(
        val clientUuid: UUID? = null,
        val phoneNumber: String? = null
    ) : Parcelable
}
