/*
 * Provides Data Binding adapters for two-way binding of a BaseInputView's "value" attribute. The
 * setValue overloads push text, a String or a string resource into the view, and each one ends in
 * the CharSequence overload. The setListener overloads set onValueChanged so that every change
 * calls InverseBindingListener.onChange, and binding then reads the text back through getValue.
 */
package ru.gardetra.sbis.design.view.input.utils

import androidx.annotation.StringRes
import androidx.databinding.BindingAdapter
import androidx.databinding.InverseBindingAdapter
import androidx.databinding.InverseBindingListener
import androidx.databinding.InverseBindingMethod
import androidx.databinding.InverseBindingMethods
import kotlin.jvm.JvmStatic
import ru.gardetra.sbis.design.view.input.base.BaseInputView

/**
 * Класс-обёртка для настроек двусторонней привязки к полю ввода данных.
 */
@InverseBindingMethods(
    InverseBindingMethod(
        type = BaseInputView::class,
        attribute = "value",
        method = "getValue"
    )
)
object TwoWayInputViewBindings {
    @JvmStatic
    @InverseBindingAdapter(attribute = "value")
    fun getValue(view: BaseInputView) = view.value.toString()

    @JvmStatic
    @BindingAdapter("valueAttrChanged")
    fun setListener(view: BaseInputView, listener: InverseBindingListener?) {
        // A null listener clears onValueChanged. The callback's two arguments are ignored.
        view.onValueChanged = listener?.let { { _, _ -> it.onChange() } }
    }

    @JvmStatic
    @BindingAdapter("value")
    fun setValue(view: BaseInputView, text: CharSequence?) {
        // Equal text is not assigned again. Null becomes an empty string.
        if (text != view.value) view.value = text ?: ""
    }

    @JvmStatic
    @BindingAdapter("valueAttrChanged", "onValueChanged")
    fun setListener(
        view: BaseInputView,
        listener: InverseBindingListener?,
        onValueChanged: ((BaseInputView, String) -> Unit)?
    ) {
        // With a null listener, the extra onValueChanged callback is dropped along with it.
        view.onValueChanged = listener?.let {
            { thisView, str ->
                it.onChange()
                onValueChanged?.invoke(thisView, str)
            }
        }
    }

    @JvmStatic
    @BindingAdapter("value")
    fun setValue(view: BaseInputView, text: String?) {
        // The cast picks the CharSequence overload, so this method does not call itself.
        setValue(view, text as CharSequence?)
    }

    @JvmStatic
    @BindingAdapter("value")
    fun setValue(view: BaseInputView, @StringRes text: Int?) {
        // A null resource id passes null on, which empties the field.
        setValue(view, text?.let { view.resources.getString(it) })
    }
}
