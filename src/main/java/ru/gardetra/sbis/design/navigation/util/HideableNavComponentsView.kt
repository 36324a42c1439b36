/*
 * Passes hide, show and the pinned flag to a floating button view and a tab navigation view so the
 * two change together, the button first and then the tabs.
 */
package ru.gardetra.sbis.design.navigation.util

import ru.gardetra.sbis.design.navigation.view.view.HideableNavigationView
import ru.gardetra.sbis.design.navigation.view.view.tabmenu.TabNavView

/**
 * Скрывает, показывает и закрепляет кнопку и нижнюю навигацию вместе.
 */
internal class HideableNavComponentsView(
    private val fab: HideableNavigationView,
    private val bottomNavigation: TabNavView,
) : HideableNavigationView {
    override fun hide(animated: Boolean) {
        fab.hide(animated)
        bottomNavigation.hide(animated)
    }

    override fun show(animated: Boolean) {
        fab.show(animated)
        bottomNavigation.show(animated)
    }

    /**
     * Starts false without touching either view, so the views keep their own pinned state until
     * the first assignment here.
     */
    override var pinned = false
        set(value) {
            field = value
            fab.pinned = value
            bottomNavigation.pinned = value
        }
}
