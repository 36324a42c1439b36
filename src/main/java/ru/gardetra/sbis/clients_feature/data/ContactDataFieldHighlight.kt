package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Выделение в контактных данных, например - совпадения результата поиска
 *
 */

@Parcelize
data class ContactDataFieldHighlight(
    val start: Int,
    val end: Int,
    val contactDataField: ContactDataField
) : Parcelable
