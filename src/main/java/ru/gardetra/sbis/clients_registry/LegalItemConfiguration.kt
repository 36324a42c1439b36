package ru.gardetra.sbis.clients_registry

import kotlinx.parcelize.Parcelize

/**
 * Конфигурация для юр. лица.
 *
 * @property showInn Признак отображения ИНН.
 * @property showKpp Признак отображения КПП.
 * @property showAddress Признак отображения адреса.
 * @property showPhoneNumber Признак отображения номера телефона.
 */
@Parcelize
data class LegalItemConfiguration(
    override val showInn: Boolean = true,
    override val showKpp: Boolean = true,
    override val showAddress: Boolean = true,
    override val showPhoneNumber: Boolean = false
) : ItemConfiguration
