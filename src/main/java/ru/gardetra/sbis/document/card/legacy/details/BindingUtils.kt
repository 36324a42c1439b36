package ru.gardetra.sbis.document.card.legacy.details

import android.util.TypedValue
import android.view.View
import androidx.databinding.BindingAdapter

/** Задаёт нижний отступ 8dp, если специфичной информации нет, иначе убирает его. */
@BindingAdapter(value = ["hasSpecificInfo"])
fun View.setHasSpecificInfo(hasSpecificInfo: Boolean) {
    val bottomColumnPadding = if (hasSpecificInfo) {
        0
    } else {
        // 8dp is converted to pixels by screen density, e.g. 16px at density 2.0.
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 8f, resources.displayMetrics).toInt()
    }
    // Only the bottom padding changes; the other sides keep their current values.
    setPadding(paddingLeft, paddingTop, paddingRight, bottomColumnPadding)
}
