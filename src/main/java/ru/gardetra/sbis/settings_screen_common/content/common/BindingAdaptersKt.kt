/*
 * Data-binding adapters that style an SbisTextView from layout attributes. Sizes come from
 * design-system icon and font size values. Colors come from theme attributes, with a fallback
 * attribute for each role. Text comes from a TextData that is empty, a string resource or a plain
 * string.
 */
package ru.gardetra.sbis.settings_screen_common.content.common

import android.util.TypedValue

import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.FontSize
import ru.gardetra.sbis.design.theme.global_variables.IconSize
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.settings_screen_common.content.NoData
import ru.gardetra.sbis.settings_screen_common.content.PlainString
import ru.gardetra.sbis.settings_screen_common.content.ResId
import ru.gardetra.sbis.settings_screen_common.content.TextData

@BindingAdapter(value = ["setIconSize"])
fun SbisTextView.iconSize(size: IconSize?) {
    // A null size leaves the current text size unchanged.
    size ?: return
    // The dimension resolved for this context is applied as raw pixels.
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.getDimen(context).toFloat())
}

@BindingAdapter(value = ["textSize"])
fun SbisTextView.textSize(size: FontSize?) {
    size ?: return
    setTextSize(TypedValue.COMPLEX_UNIT_PX, size.getScaleOffDimen(context).toFloat())
}

private fun SbisTextView.setColor(@AttrRes colorAttr: Int, @AttrRes default: Int = R.attr.textColor) {
    // A colorAttr of 0 falls back to the role's default. For example, titleColor 0 resolves
    // R.attr.textColor, and iconColor 0 resolves R.attr.secondaryIconColor.
    val actualColorAttr = if (colorAttr != 0) colorAttr else default
    val themeColor = ThemeUtil.getThemeColorInt(context, actualColorAttr)
    setTextColor(themeColor)
}

@BindingAdapter(value = ["iconColor"])
fun SbisTextView.setIconColor(@AttrRes colorAttr: Int) {
    setColor(colorAttr , R.attr.secondaryIconColor)
}

@BindingAdapter(value = ["titleColor"])
fun SbisTextView.setTitleColor(@AttrRes colorAttr: Int) {
    setColor(colorAttr)
}

@BindingAdapter("extraColor")
fun SbisTextView.setExtraColor(@AttrRes colorAttr: Int) {
    setColor(colorAttr, R.attr.unaccentedTextColor)
}

@BindingAdapter("text")
fun SbisTextView.setText(data: TextData) {
    // NoData clears the view to an empty string. ResId goes through the view's setText(Int)
    // overload to load the resource.
    when (data) {
        is NoData -> text = ""
        is ResId -> setText(data.resId)
        is PlainString -> text = data.text
    }
}
