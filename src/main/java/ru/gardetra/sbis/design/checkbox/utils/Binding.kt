package ru.gardetra.sbis.design.checkbox.utils

import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.checkbox.SbisCheckboxView

/**
 * Установить значение флажка по признаку выбора.
 */
@BindingAdapter("value")
fun SbisCheckboxView.setValue(checked: Boolean) {
    isChecked = checked
}
