/*
 * Groups a bottom navigation with any number of other hideable navigation views, so one call pins,
 * hides or shows them all. Each operation reaches the extra views first and the bottom navigation
 * last.
 */
package ru.gardetra.sbis.main_screen.widget.view

import kotlin.properties.Delegates

import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView

/**
 * Бандл из [HideableNavigationView] для того, чтобы можно было одной командой
 * скрыть всё меню
 *
 * @param bottomNavigation нижняя навигация
 */
class HidableNavBunchView(
    private val bottomNavigation: HideableNavigationView,
    private vararg val views: HideableNavigationView
) : HideableNavigationView {

    private fun delegateToView(action: (HideableNavigationView) -> Unit) =
        views.forEach { action(it) }

    /**
     * Starts from the bottom navigation's current pinned value. Every assignment is forwarded to
     * all views, even when it equals the old value.
     */
    override var pinned by Delegates.observable(bottomNavigation.pinned) { _, _, value ->
        delegateToView { it.pinned = value }
        bottomNavigation.pinned = value
    }

    override fun hide(animated: Boolean) {
        delegateToView { it.hide(animated) }
        bottomNavigation.hide(animated)
    }

    override fun show(animated: Boolean) {
        delegateToView { it.show(animated) }
        bottomNavigation.show(animated)
    }
}
