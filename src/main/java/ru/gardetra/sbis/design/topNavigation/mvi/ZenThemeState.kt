package ru.gardetra.sbis.design.topNavigation.mvi

import ru.gardetra.sbis.design.theme.zen.ZenThemeModel

/**
 * Состояние зен-темы верхней навигации: [NotApplied] без темы, [Applied] всегда с темой.
 */
sealed class ZenThemeState(open val zenTheme: ZenThemeModel?) {

    /** Зен-тема не применена. */
    data object NotApplied : ZenThemeState(null)

    /** Применена зен-тема [model]. */
    data class Applied(val model: ZenThemeModel) : ZenThemeState(model)
}
