package ru.gardetra.sbis.design.view.input.utils

import android.view.View
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.view.input.base.BaseInputView
import ru.gardetra.sbis.design.view.input.selection.ValueSelectionInputView
import ru.gardetra.sbis.design.view.input.text.TextInputView
import ru.gardetra.sbis.design.view.input.text.api.single_line.SingleLineInputViewApi
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Устанавливает обработчик нажатия на поле ввода.
 * @param onFieldClick Обработчик нажатия на поле ввода.
 * @param onFocusReceives Если параметр true, то также вызывает указанный обработчик при установке фокуса на поле
 * ввода.
 */
@BindingAdapter(value = ["onFieldClickListener", "onFocusReceives"], requireAll = false)
fun BaseInputView.setOnFieldClickListener(
    onFieldClick: ((View) -> Unit)?,
    onFocusReceives: Boolean = false
) {
    // A null handler clears the click listener.
    onFieldClickListener = onFieldClick?.let { View.OnClickListener { onFieldClick(it) } }

    // With onFocusReceives false, the focus listener is left as it was. With true and a null
    // handler, it is cleared.
    if (onFocusReceives) {
        setOnFocusChangeListener(
            onFieldClick?.let {
                // Fires only when focus is gained, not when it is lost.
                View.OnFocusChangeListener { view, hasFocus -> if (hasFocus) onFieldClick(view) }
            }
        )
    }
}

/**
 * Задаёт иконку для [TextInputView]
 * @param icon иконка
 */
@BindingAdapter("linkSabyIcon")
fun TextInputView.setSabyLinkIcon(icon: SabyFontIcon) {
    linkContent = SingleLineInputViewApi.LinkContent.Icon(icon)
}

/**
 * Устанавливает обработчик нажатия на поле ввода.
 * @param onFieldClick Обработчик нажатия на поле ввода.
 * @param onFocusReceives Если параметр true, то также вызывает указанный обработчик при установке фокуса на поле
 * ввода.
 */
@BindingAdapter(value = ["onFieldClickListener", "onFocusReceives"], requireAll = false)
fun BaseInputView.setOnFieldClickListener(
    onFieldClick: (() -> Unit)?,
    onFocusReceives: Boolean = false
) {
    // Takes the same attributes as the (View) overload, for handlers that take no view.
    onFieldClickListener = onFieldClick?.let { View.OnClickListener { onFieldClick() } }

    if (onFocusReceives) {
        setOnFocusChangeListener(
            onFieldClick?.let {
                View.OnFocusChangeListener { _, hasFocus -> if (hasFocus) onFieldClick() }
            }
        )
    }
}

/**
 * Устанавливает обработчик нажатия на поле ввода для [ValueSelectionInputView]
 * @param onFieldClick Обработчик нажатия на поле ввода.
 * @param onFocusReceives если параметр true, то также вызывает указанный обработчик
 * при установке фокуса на поле ввода.
 * @param onFocusReceivesOnIconClick если параметр true, то также вызывает указанный обработчик
 * при тапе на иконку
 */
@BindingAdapter(
        "onFieldClickListener",
        "onFocusReceives",
        "onFocusReceivesOnIconClick"
)
/**
 * requireAll defaults to true, so this adapter applies only when all three attributes are set.
 */
fun ValueSelectionInputView.setOnFieldClickListener(
        onFieldClick: ((View) -> Unit)?,
        onFocusReceives: Boolean = false,
        onFocusReceivesOnIconClick: Boolean = false
) {
    // The upcast makes the call resolve to the BaseInputView extension. On this receiver it would
    // resolve to this function and recurse without end.
    val view: BaseInputView = this
    view.setOnFieldClickListener(onFieldClick, onFocusReceives)
    // false clears the icon listener. true with a null handler sets a listener that does nothing.
    onListIconClickListener = if (onFocusReceivesOnIconClick) { { onFieldClick?.invoke(it) } } else null
}

/**
 * Устанавливает обработчик нажатия на поле ввода для [ValueSelectionInputView]
 * @param onFieldClick Обработчик нажатия на поле ввода.
 * @param onFocusReceives если параметр true, то также вызывает указанный обработчик
 * при установке фокуса на поле ввода.
 * @param onFocusReceivesOnIconClick если параметр true, то также вызывает указанный обработчик
 * при тапе на иконку поля.
 */
@BindingAdapter(
    "onFieldClickListener",
    "onFocusReceives",
    "onFocusReceivesOnIconClick"
)
fun ValueSelectionInputView.setOnFieldClickListener(
    onFieldClick: (() -> Unit)?,
    onFocusReceives: Boolean = false,
    onFocusReceivesOnIconClick: Boolean = false
) {
    // Upcast to avoid recursion, as in the (View) overload.
    val view: BaseInputView = this
    view.setOnFieldClickListener(onFieldClick, onFocusReceives)
    onListIconClickListener = if (onFocusReceivesOnIconClick) { { onFieldClick?.invoke() } } else null
}
