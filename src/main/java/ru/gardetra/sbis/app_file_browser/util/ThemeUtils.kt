/*
 * Resolves the file browser style for a context. It checks the context's own theme first, then the
 * application theme, and wraps the context in that style when one is found.
 */
package ru.gardetra.sbis.app_file_browser.util

import android.content.Context
import android.view.ContextThemeWrapper
import ru.gardetra.sbis.app_file_browser.R
import ru.gardetra.sbis.design.utils.getDataFromAttrOrNull

/**
 * Возвращает новый Context с темой навигатора, если она указана в текущей теме.
 *
 * @param context Текущий контекст.
 */
fun getThemedContext(context: Context): Context {
    // If neither lookup yields a style id, the original context is returned unchanged.
    return (context.getDataFromAttrOrNull(R.attr.appFileBrowserTheme)
        ?: tryGetFileBrowserThemeFromAppTheme(context))?.let { styleId ->
        ContextThemeWrapper(context, styleId)
    } ?: context
}

private fun tryGetFileBrowserThemeFromAppTheme(context: Context): Int? {
    val themedApplicationContext =
        ContextThemeWrapper(context.applicationContext, context.applicationInfo.theme)
    return themedApplicationContext.getDataFromAttrOrNull(R.attr.appFileBrowserTheme)
}
