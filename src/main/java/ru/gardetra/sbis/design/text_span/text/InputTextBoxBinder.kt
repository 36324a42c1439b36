/*
 * Wires InputTextBox into two-way data binding. setText pushes the model value into the box.
 * setListener adds a TextWatcher that calls onChange after each edit, and the binding then reads
 * the text back through getText, as declared in InverseBindingMethods.
 */
package ru.gardetra.sbis.design.text_span.text

import android.text.Editable
import android.text.TextWatcher

import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods

/**
 * Обеспечивает двустроннее связывание для [InputTextBox] в mvvm в рамках API библиотеки ДатаБиндинг.
 */
@InverseBindingMethods(
    InverseBindingMethod(type = InputTextBox::class, attribute = "android:text", method = "getText")
)
@Suppress("unused")
object InputTextBoxBinder {

    @JvmStatic
    @BindingAdapter("android:text")
    fun setText(box: InputTextBox, value: CharSequence?) {
        // Texts are compared as strings, so an unchanged value is not assigned again and does not
        // fire the watcher into another onChange round.
        if (value.toString() != box.text.toString()) {
            box.text = value
        }
    }

    @JvmStatic
    @BindingAdapter("android:textAttrChanged")
    fun setListener(box: InputTextBox, binding: InverseBindingListener?) {
        // A null listener registers nothing. Each non-null call adds one more watcher and never
        // removes earlier ones.
        if (binding != null) {
            box.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable) {
                    binding.onChange()
                }
            })
        }
    }
}
