package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока "О себе".
 *
 * @property isAvailable Признак доступности блока.
 * @property isEditAvailable Признак возможности редактирования.
 * @property isBirthdayVisible Признак показа дня рождения.
 * @property isAboutMeTextVisible Признак показа текста "О себе".
 */
@Parcelize
data class AboutMeConfiguration(
    val isAvailable: Boolean = false,
    val isEditAvailable: Boolean = false,
    val isBirthdayVisible: Boolean = isAvailable,
    val isAboutMeTextVisible: Boolean = isAvailable
) : Parcelable
