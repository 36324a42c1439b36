/*
 * Data binding adapters that let layouts set a cut button's mode through the cutMode attribute and
 * a text view's color through a theme attribute reference via textColorAttr.
 */
package ru.gardetra.sbis.login.auth_security_list.ui

import android.widget.TextView
import androidx.annotation.AttrRes
import androidx.databinding.BindingAdapter
import ru.gardetra.sbis.design.buttons.SbisCutButton
import ru.gardetra.sbis.design.buttons.cut.SbisCutButtonMode
import ru.gardetra.sbis.design.utils.ThemeUtil

@BindingAdapter("cutMode")
fun SbisCutButton.setState(mode: SbisCutButtonMode) {
    setMode(mode)
}

@BindingAdapter("textColorAttr")
fun TextView.setTextColorAttr(@AttrRes colorAttr: Int) {
    // If the attribute does not resolve in the current theme, the text color is left as it was.
    ThemeUtil.getDataFromAttrOrNull<Int>(context, colorAttr)?.let { color ->
        setTextColor(color)
    }
}
