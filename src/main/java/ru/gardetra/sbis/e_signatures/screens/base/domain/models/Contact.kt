package ru.gardetra.sbis.e_signatures.screens.base.domain.models

import android.os.Parcelable

import kotlinx.parcelize.IgnoredOnParcel
import kotlinx.parcelize.Parcelize

/**
 * Модель, отображающая контактную информацию.
 */
@Parcelize
data class Contact(
    /** Контактная информация. */
    val value: String,
    /** Признак подтверждения. */
    val isVerified: Boolean,
    /** Способ связи. */
    val type: ContactType,
) : Parcelable {

    /** Признак маскировки значения. */
    @IgnoredOnParcel
    val isMasked: Boolean = '*' in value

    /** Способ связи. */
    enum class ContactType {
        EMAIL,
        PHONE,
    }
}
