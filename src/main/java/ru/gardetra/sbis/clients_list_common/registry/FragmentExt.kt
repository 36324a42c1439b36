/*
 * Gives a LayoutInflater the clients component theme, falling back to a default style when no
 * attribute is set.
 */
package ru.gardetra.sbis.clients_list_common.registry

import android.content.Context
import android.view.ContextThemeWrapper
import android.view.LayoutInflater
import ru.gardetra.sbis.clients_list_common.R
import ru.gardetra.sbis.design.utils.ThemeUtil

internal fun LayoutInflater.applyClientTheme(): LayoutInflater {
    val context = context

    val themeResId =
        ThemeUtil.getDataFromAttrOrNull(context, R.attr.clients_components_theme, false) ?: R.style.ClientsComponentsDefaultTheme

    // setTo must come before applyStyle, because setTo replaces the whole theme. With force=true,
    // the client style then overrides attributes copied from the original.
    return cloneInContext(
        ContextThemeWrapper(context, 0).apply {
            theme.setTo(context.theme)
            theme.applyStyle(themeResId, true)
        }
    )
}
