package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Значение реквизита с типом 'список'.
 *
 * @property id             идентификатор значения
 * @property title          заголовок значения
 * @property isSelected     true - значение выбрано, false - невыбрано.
 */
@Parcelize
data class ListItem(
    val id: String,
    val title: String,
    var isSelected: Boolean
) : Parcelable
