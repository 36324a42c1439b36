package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Модель, используемая для представления возможных вариантов создания контактов
 *
 */

@Parcelize
data class ContactCreationData(
    val type: ContactType,
    val value: String,
    val comment: String = ""
) : Parcelable
