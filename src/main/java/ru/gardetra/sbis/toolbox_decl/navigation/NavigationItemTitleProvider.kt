package ru.gardetra.sbis.toolbox_decl.navigation

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Поставщик заголовков элементов навигации.
 */
interface NavigationItemTitleProvider : Feature {

    /** Текущий заголовок элемента [navxId]. */
    fun getNavigationTitle(navxId: NavxIdDecl): NavigationItemTitleData

    /** Поток заголовка элемента [navxId]. */
    fun getNavigationItemTitleChangesFlow(navxId: NavxIdDecl): Flow<NavigationItemTitleData>
}
