package ru.gardetra.sbis.document.decl.data.additional_fields

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/** Модель элемента списка для отображения чекбоксом. */
@Parcelize
data class AdditionalFieldListItem(
    /** Идентификатор элемента. */
    val id: String,

    /** Заголовок элемента, выводимый в интерфейсе. **/
    val caption: String,

    /** Флаг, определяющий элемент как выбранный. */
    val checked: Boolean
) : Parcelable
