package ru.gardetra.sbis.communicator_support_consultation_list.feature

import java.util.UUID

/**
 * Настройки списка консультаций в SabyGet.
 *
 * @property isBrand открыт ли список бренда
 * @property salePoint точка продаж, если список открыт для неё
 * @property hasAccordion показывается ли список аккордеоном
 */
data class SabyGetConfig(
    val isBrand: Boolean,
    val salePoint: UUID?,
    val hasAccordion: Boolean
)
