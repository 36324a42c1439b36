package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока с фото и ФИО.
 *
 * @property isCalendarFeatureAvailable Признак доступности календаря сотрудника.
 * @property canExportCard Признак возможности выгрузить карточку.
 * @property isPersonalizeAvailable Признак доступности персонализации.
 */
@Parcelize
data class CredentialsPhotoConfiguration(
    val isCalendarFeatureAvailable: Boolean = false,
    val canExportCard: Boolean = false,
    val isPersonalizeAvailable: Boolean = false
) : Parcelable
