package ru.gardetra.sbis.design.selection.ui.view.selectionpreview.utils

import android.view.View
import androidx.databinding.BindingAdapter

/**
 * Действие по нажатию на [view]; null убирает обработчик.
 */
@BindingAdapter("actionOnClick")
fun setActionOnClick(view: View, action: (() -> Unit)?) {
    view.setOnClickListener(action?.let { { _: View -> it() } })
}
