/*
 * Data-binding adapters for the login settings layouts. They pass item lists to a list adapter,
 * wire click actions to round buttons, and set text colors from theme attributes.
 */
package ru.gardetra.sbis.auth_settings.utils

import android.widget.TextView

import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import androidx.recyclerview.widget.RecyclerView

import ru.gardetra.sbis.base_components.adapter.vmadapter.ViewModelAdapter
import ru.gardetra.sbis.design.buttons.SbisRoundButton
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * The RecyclerView must already have a ViewModelAdapter, or the cast throws.
 */
@BindingAdapter("items")
internal fun RecyclerView.setItemsToViewModelAdapter(items: List<Any>) {
    (adapter as ViewModelAdapter).reload(items)
}

@BindingAdapter("sbisRoundButtonAction")
internal fun SbisRoundButton.setSbisRoundButtonAction(action: () -> Unit) {
    // Each click calls the bound lambda again.
    setOnClickListener {
        action()
    }
}

@BindingAdapter("textColorAttr")
internal fun TextView.setTextColorAttr(@AttrRes attr: Int) {
    // The attribute is resolved against the view's own context, so the theme of that context
    // decides the color.
    val data = ThemeUtil.getDataFromAttrOrNull(context, attr)
    // If the attribute does not resolve, the current text color stays as it is.
    if (data != null) setTextColor(data.toInt())
}
