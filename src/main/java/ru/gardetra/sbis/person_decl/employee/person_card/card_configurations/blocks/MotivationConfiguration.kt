package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока мотивации.
 *
 * @property isReadOnly Признак режима только для чтения.
 * @property isSelfEmployee Признак показа данных самозанятого.
 * @property isMotivationVisible Признак видимости мотивации.
 * @property showSalary Признак показа зарплаты (по умолчанию как [isMotivationVisible]).
 * @property showKpi Признак показа KPI (по умолчанию как [isMotivationVisible]).
 * @property showRatings Признак показа рейтингов (по умолчанию как [isMotivationVisible]).
 */
@Parcelize
data class MotivationConfiguration(
    val isReadOnly: Boolean = false,
    val isSelfEmployee: Boolean = false,
    val isMotivationVisible: Boolean = false,
    val showSalary: Boolean = isMotivationVisible,
    val showKpi: Boolean = isMotivationVisible,
    val showRatings: Boolean = isMotivationVisible
) : Parcelable {

    /** Есть ли хотя бы один раздел мотивации для показа. */
    val hasAtLeastOneForShow: Boolean
        get() = showSalary || showKpi || showRatings
}
