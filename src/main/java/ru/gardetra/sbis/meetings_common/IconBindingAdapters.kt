package ru.gardetra.sbis.meetings_common

import android.widget.TextView
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Отображает иконку. Если иконка не задана, убирает отображение иконки.
 *
 * @param icon иконка
 */
@BindingAdapter("sabyIcon")
fun TextView.setSabyIcon(icon: SabyFontIcon?) {
    // Clears both text and typeface so no earlier icon stays visible.
    if (icon == null) {
        text = null
        typeface = null
    } else {
        setSabyIcon(icon)
    }
}
