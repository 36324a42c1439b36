package ru.gardetra.sbis.clients_registry

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация отображения (включения) полей, необходимых для создания ячейки Физ. лица в реестре или списке клиентов
 */
@Parcelize
data class PersonItemConfiguration(
    override val showInn: Boolean = true,
    override val showAddress: Boolean = true,
    override val showPhoneNumber: Boolean = false
) : ItemConfiguration {

    /** У физических лиц КПП не отображается, в Parcel не записывается. */
    @IgnoredOnParcel
    override val showKpp: Boolean = false
}
