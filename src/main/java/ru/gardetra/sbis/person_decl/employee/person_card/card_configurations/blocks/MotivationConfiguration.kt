package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока мотивации.
 *
 * @property isReadOnly Признак режима только для чтения.
 * @property isSelfEmployee Признак показа данных самозанятого.
 * @property isMotivationVisible Признак видимости мотивации.
 */
@Parcelize
data class MotivationConfiguration(
    val isReadOnly: Boolean = false,
    val isSelfEmployee: Boolean = false,
    val isMotivationVisible: Boolean = false
) : Parcelable
