package ru.gardetra.sbis.login.verification.verify.store.data

import android.os.Parcelable
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные переданные для подтверждения.
 */
@Parcelize
data class VerifyContact(
    /**
     * Верифицируемый контакт.
     */
    val info: String,
    /**
     * Идентификатор контакта, если контакт уже существует.
     */
    val uuid: UUID?
): Parcelable
