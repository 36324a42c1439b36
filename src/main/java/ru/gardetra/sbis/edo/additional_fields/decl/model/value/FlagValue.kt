package ru.gardetra.sbis.edo.additional_fields.decl.model.value

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Заполненное значение реквизита с типом 'флаговое поле'.
 *
 * @property id             идентификатор значения
 * @property title          заголовок значения
 * @property isSelected     true - значение выбрано, false - невыбрано.
 */
@Parcelize
data class FlagValue(
    val id: String,
    val title: String,
    var isSelected: Boolean
) : Parcelable
