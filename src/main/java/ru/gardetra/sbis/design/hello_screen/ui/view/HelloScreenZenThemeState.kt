/*
 * Tracks whether a zen theme is applied: NotApplied carries no theme, while Applied always carries
 * one.
 */
package ru.gardetra.sbis.design.hello_screen.ui.view

internal sealed class HelloScreenZenThemeState(open val zenTheme: HelloScreenZenThemeModel?) {
    data object NotApplied : HelloScreenZenThemeState(null)

    data class Applied(override val zenTheme: HelloScreenZenThemeModel) : HelloScreenZenThemeState(zenTheme)
}
