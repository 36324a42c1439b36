package ru.gardetra.sbis.design.editingPanel.api

import android.os.Parcelable
import android.text.InputFilter
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.RawValue

/**
 * Настройки поля ввода панели.
 *
 * @property maxLength максимальная длина текста.
 * @property inputFilter фильтр вводимого текста.
 */
@Parcelize
data class InputViewConfig(
    val maxLength: Int,
    val inputFilter: @RawValue InputFilter? = null
) : Parcelable
