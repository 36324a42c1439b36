/*
 * Keeps the main screen's tab state: the latest tab set and top-level items, the selected tab, and
 * disabled tabs. updateTabs replaces the lists wholesale, and isTabSavingEnabled answers from the
 * latest set.
 */
package ru.gardetra.sbis.design.toolbar

import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl
import ru.gardetra.sbis.toolbox_decl.toolbar.NavigationTab
import ru.gardetra.sbis.toolbox_decl.toolbar.ToolbarTabsController

/**
 * Контроллер вкладок в шапке главного экрана: хранит доступные вкладки и выбранную пользователем вкладку.
 * Выбор вкладок-потомков дочернего пункта главного пункта верхнего уровня не сохраняется.
 */
internal class ToolbarTabsControllerImpl : ToolbarTabsController {

    /**
     * As a StateFlow, it gives collectors the latest value and skips a value equal to the current
     * one; null means no tab is selected.
     */
    private val selectedTab = MutableStateFlow<NavxIdDecl?>(null)

    @Volatile
    private var tabs: Set<NavigationTab> = emptySet()

    @Volatile
    private var topLevelItems: List<NavigationItemTitleData> = emptyList()

    /** Вкладки, сделанные недоступными через [setTabDisabled]. */
    private val disabledTabs = MutableStateFlow<Set<NavxIdDecl>>(emptySet())

    override val tabSelectionFlow: Flow<NavxIdDecl?> = selectedTab

    override fun updateTabs(tabs: Set<NavigationTab>, topLevelItems: List<NavigationItemTitleData>) {
        this.tabs = tabs
        this.topLevelItems = topLevelItems
    }

    override fun setSelectedTabValue(navxId: NavxIdDecl?) {
        selectedTab.value = navxId
    }

    /**
     * Matches a tab by equal navxId or by equal ids. It returns true when no tab matches, and
     * false only for a matched tab flagged isDescendantOfTopLevelMainItemChild.
     */
    override fun isTabSavingEnabled(navxId: NavxIdDecl): Boolean =
        tabs.firstOrNull { it.navxId == navxId || it.navxId.ids == navxId.ids }
            ?.isDescendantOfTopLevelMainItemChild != true

    override fun setTabDisabled(navxId: NavxIdDecl, isDisabled: Boolean) {
        // Adding an id that is already present, or removing one that is absent, leaves the set
        // unchanged.
        disabledTabs.value = if (isDisabled) disabledTabs.value + navxId else disabledTabs.value - navxId
    }
}
