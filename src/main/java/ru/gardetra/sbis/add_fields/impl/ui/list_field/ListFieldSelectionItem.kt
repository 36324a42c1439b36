package ru.gardetra.sbis.add_fields.impl.ui.list_field

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Элемент списка экрана выбора значений списочного доп поля
 * @property id id варианта выбора для формирования итоговой строки значений
 * @property title отображаемый заголовок варианта выбора
 * @property isSelected true, если вариант выбран
 */
@Parcelize
internal data class ListFieldSelectionItem(
    val id: String,
    val title: String,
    val isSelected: Boolean = false
) : Parcelable
