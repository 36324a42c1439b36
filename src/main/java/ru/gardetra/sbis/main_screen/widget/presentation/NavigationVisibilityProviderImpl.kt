/*
 * Decides whether a navigation item counts as visible by combining an optional custom provider
 * with the interactor's hierarchy state. Without a custom provider, only the interactor decides.
 */
package ru.gardetra.sbis.main_screen.widget.presentation

import ru.gardetra.sbis.main_screen.widget.domain.contract.NavigationInteractor
import ru.gardetra.sbis.main_screen.widget.presentation.contract.MenuItemCustomVisibilityProvider
import ru.gardetra.sbis.main_screen_decl.navigation.NavigationVisibilityProvider
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

internal class NavigationVisibilityProviderImpl(
    private val navigationInteractor: NavigationInteractor,
    private val customVisibilityProvider: MenuItemCustomVisibilityProvider? = null
) : NavigationVisibilityProvider {

    /**
     * The custom provider is asked first, and a false from it short-circuits, so the interactor is
     * not queried.
     */
    override fun isItemConsideredVisible(id: NavxIdDecl): Boolean {
        // Элемент считается видимым, если кастомный провайдер его не скрыл и при этом иерархия ещё неизвестна
        // либо элемент доступен.
        return (customVisibilityProvider?.isItemConsideredVisible(id) ?: true) &&
            (navigationInteractor.isHierarchyUnknown() || navigationInteractor.isItemAvailable(id))
    }
}
