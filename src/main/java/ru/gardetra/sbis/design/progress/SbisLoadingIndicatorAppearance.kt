package ru.gardetra.sbis.design.progress

import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel

/**
 * Перекрашивает индикатор цветом иконок темы текущего контекста после смены темы [themeModel].
 */
fun SbisLoadingIndicator.updateAppearance(@Suppress("UNUSED_PARAMETER") themeModel: ThemeModel?) {
    setProgressColor(StyleColor.SECONDARY.getIconColor(context))
}
