package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Значение элемента списков верхнего уровня, заполанного в карточке
 *
 * @property id          идентификатор записи в справочнике
 * @property cloudId     id справочника, к которому относится запись
 * @property title       наименование списка
 * @property subtitle    подзаголовок для вложенной записи
 * @property isFolder    Признак что запись - папка
 *
 */
@Parcelize
data class AppliedListItem(
    val id: Long,
    val cloudId: Long,
    val title: String,
    val subtitle: String,
    val isFolder: Boolean
) : Parcelable
