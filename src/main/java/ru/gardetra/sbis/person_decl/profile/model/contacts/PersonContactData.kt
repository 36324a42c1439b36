package ru.gardetra.sbis.person_decl.profile.model.contacts

import android.os.Parcelable

/**
 * Интерфейс данных о контакте пользователя.
 *
 */
interface PersonContactData : Parcelable {
    /** Тип контакта. */
    val type: PersonContactType

    /** Значение контакта. */
    val value: String

    /** Признак его валидности. */
    var isVerified: Boolean
}
