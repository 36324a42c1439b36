/*
 * Data binding adapters that let layout XML set a text view's font, a Saby icon that shows or
 * collapses, and a text color chosen by selected state.
 */
package ru.gardetra.sbis.edo.regulations.impl.view

import android.widget.TextView
import androidx.annotation.FontRes
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.MarkerColor
import ru.gardetra.sbis.design.utils.extentions.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

@BindingAdapter("fontFamily")
internal fun TextView.setFontFamily(@FontRes fontResId: Int) {
    typeface = ResourcesCompat.getFont(context, fontResId)
}

@BindingAdapter("mobileIconOrGone")
internal fun TextView.setMobileIconOrGone(icon: SabyFontIcon?) {
    // A null icon sets the view to GONE, so it takes no layout space; otherwise the icon is
    // applied before the view is shown.
    if (icon == null) isVisible = false
    else {
        setSabyIcon(icon)
        isVisible = true
    }
}

@BindingAdapter("textColorByState")
internal fun SbisTextView.setTextColor(isSelected: Boolean) {
    // Both colors are resolved against the view's own context at bind time.
    setTextColor(
        if (isSelected) MarkerColor.DEFAULT.getValue(context)
        else IconColor.DEFAULT.getValue(context)
    )
}
