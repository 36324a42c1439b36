package ru.gardetra.sbis.clients_feature.data

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Класс обертка для контакта.
 *
 * @property originalId    Оригинальный идентификатор записи.
 * @property value         Значение контакта.
 * @property type          Тип контакта.
 * @property isMasked      Признак того, что phone/email имеет вид аналогичный представлению SBIS,
 *                         например: 7 911 ***-****.
 */
@Parcelize
data class SuggestContact(
    val originalId: Int?,
    val value: String?,
    val type: ContactType?,
    val isMasked: Boolean
) : Parcelable
