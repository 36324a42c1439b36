/*
 * Two-way data binding for the value attribute: setValue pushes values in, the listener signals
 * changes, and getValue reads them back.
 */
package ru.gardetra.sbis.sbis_switch

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener

@InverseBindingAdapter(attribute = "value")
fun getValue(view: Switch): Boolean {
    return view.value
}

@BindingAdapter("app:valueAttrChanged")
fun setListeners(view: Switch, attrChange: InverseBindingListener?) {
    view.setOnValueChangedListener { attrChange?.onChange() }
}

@BindingAdapter("value")
fun setValue(view: Switch, value: Boolean?) {
    // Null and unchanged values are skipped, so the binding does not echo its own update back into
    // the view.
    if (value != null
        && view.value != value
    ) {
        view.value = value
    }
}
