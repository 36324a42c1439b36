package ru.gardetra.sbis.verification_decl.verification

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Контакт для подтверждения.
 *
 * @property confirmationType способ подтверждения
 * @property address адрес (телефон или почта)
 * @property uid идентификатор контакта
 */
@Parcelize
data class VerificationContact(
    val confirmationType: ConfirmationType,
    val address: String,
    val uid: String? = null
) : Parcelable
