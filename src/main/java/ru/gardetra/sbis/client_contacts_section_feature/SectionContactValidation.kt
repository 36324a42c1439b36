package ru.gardetra.sbis.client_contacts_section_feature

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Модель ошибок валидации поля контакта.
 */
@Parcelize
data class SectionContactValidation(
    val nameError: String? = null,
    val valueError: String? = null,
) : Parcelable
