package ru.gardetra.sbis.language.presentation.view.utils

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.buttons.SbisButton
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * Биндинг адаптер, устанавливающий текст для переданной [SbisButton].
 */
@BindingAdapter("text")
internal fun setText(button: SbisButton, text: String) {
    button.title = text
}

/**
 * Текст переданной [TextView] окрашивается в цвет переданный в [attr].
 * @param view обновляемый TextView
 * @param attr атрибут цвета текста
 */
@BindingAdapter("textColor")
internal fun textColor(view: TextView, @AttrRes attr: Int) {
    // When no Int is resolved for attr, the ?.also block is skipped and the view keeps its current
    // text color.
    ThemeUtil.getDataFromAttrOrNull<Int>(view.context, attr, false)?.also { color ->
        view.setTextColor(color)
    }
}
