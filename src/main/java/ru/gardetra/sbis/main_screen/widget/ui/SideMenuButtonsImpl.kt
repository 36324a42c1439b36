/*
 * Keeps a registry of side menu icon buttons keyed by navigation id and mirrors each change onto
 * the accordion nav view. Whenever the registry is empty, add installs one shared click callback
 * on the view. It then stores the listener and sets the button. A click looks the listener up by
 * exact key, while duplicate checks and removal use a two-way id match.
 */
package ru.gardetra.sbis.main_screen.widget.ui

import ru.gardetra.sbis.design.navigation.view.model.NavigationItemIcon
import ru.gardetra.sbis.design.navigation.view.view.navmenu.icon_button.NavigationIconButton
import ru.gardetra.sbis.design.navigation.view.view.util.AccordeonViewApi
import ru.gardetra.sbis.design.utils.isDebug
import ru.gardetra.sbis.main_screen_decl.env.MainScreenEnvironment
import ru.gardetra.sbis.main_screen_decl.env.SideMenu
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtonClickListener
import ru.gardetra.sbis.main_screen_decl.navigation.SideMenuButtons
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import timber.log.Timber

/**
 * Реализация [SideMenuButtons].
 */
class SideMenuButtonsImpl(
    sideMenu: SideMenu,
    private val environment: MainScreenEnvironment
) : SideMenuButtons {

    private val navView: AccordeonViewApi = sideMenu.navView

    /**
     * Insertion-ordered. The click callback reads it with a plain key lookup, not with matches.
     */
    private val listeners = LinkedHashMap<NavxIdDecl, SideMenuButtonClickListener>()

    private fun initIconButtonClickListener(environment: MainScreenEnvironment) {
        // An id with no stored listener is ignored through the safe call.
        navView.setIconButtonClickListener { navxId: NavxIdDecl ->
            listeners[navxId]?.onClick(environment)
        }
    }

    //Осуществляем поиск с применением внутреннего метода matches идентификатора навигации
    //matches позволяет проверку по ids в обе стороны: идентификаторы каждого NavxIdDecl сверяются с другим
    private fun NavxIdDecl.matches(other: NavxIdDecl): Boolean {
        // True as soon as other matches any of this id's ids, or this matches any of other's.
        // False if neither side matches, including when both ids collections are empty.
        ids.forEach { id -> if (other.matches(id)) return true }
        other.ids.forEach { id -> if (matches(id)) return true }
        return false
    }

    override fun add(
        navxId: NavxIdDecl,
        icon: NavigationItemIcon,
        clickListener: SideMenuButtonClickListener
    ) {
        // Runs again after remove has emptied the map, which replaces the callback on the view.
        if (listeners.isEmpty()) initIconButtonClickListener(environment)

        //Первая проверка на существование кнопки по ключу
        val existedButtonNavxIdDecl = listeners.keys.find { it.matches(navxId) }
        if (existedButtonNavxIdDecl != null) {
            IllegalStateException(
                "Side menu button for item $navxId is already set. You must remove existing button " +
                        "before setting the new one ($icon)"
            ).let {
                // Outside debug builds the error is only logged and the new listener is stored
                // anyway.
                if (isDebug()) throw it
                Timber.e(it)
            }
        }
        listeners[navxId] = clickListener

        navView.setIconButton(navxId, NavigationIconButton(icon = icon))
    }

    override fun remove(navxId: NavxIdDecl) {
        // Drops every key that matches navxId in either direction, then clears the view button for
        // the id passed in.
        listeners.keys.removeAll { it.matches(navxId) }
        navView.setIconButton(navxId, null)
    }
}
