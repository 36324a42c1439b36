package ru.gardetra.sbis.communication_decl.selection.options

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Объект, описывающий вариант выбора, представляющий значение и его визуальное отображение.
 * Если title не задан, он равен value.
 * @property value - значение.
 * @property title - визуальное отображение.
 */
@Parcelize
data class SelectionOption(val value: String, val title: String = value) : Parcelable
