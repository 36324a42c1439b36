package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Перечисление, описывающее возможные типы полей контакта
 *
 */

@Parcelize
enum class ContactDataField : Parcelable {
    /**
     * Tells which part of a contact a ContactDataFieldHighlight range falls in.
     */
    VALUE,
    COMMENT
}
