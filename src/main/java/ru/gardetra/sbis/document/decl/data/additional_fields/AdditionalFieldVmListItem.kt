package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Элемент списка доп. полей.
 *
 * @property id Идентификатор.
 * @property cloudId Идентификатор облака.
 * @property title Заголовок.
 * @property subtitle Подзаголовок.
 * @property isFolder Признак того, что это папка.
 */
@Parcelize
data class AdditionalFieldVmListItem(
        val id: Long,
        val cloudId: String,
        val title: String,
        val subtitle: String,
        val isFolder: Boolean
) : Parcelable
