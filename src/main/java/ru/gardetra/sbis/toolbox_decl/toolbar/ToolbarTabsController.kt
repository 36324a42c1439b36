package ru.gardetra.sbis.toolbox_decl.toolbar

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.navigation.NavigationItemTitleData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Контроллер вкладок в шапке главного экрана.
 */
interface ToolbarTabsController : Feature {

    /** Поток выбранных пользователем вкладок. */
    val tabSelectionFlow: Flow<NavxIdDecl?>

    /** Обновляет доступные вкладки [tabs] и пункты верхнего уровня [topLevelItems]. */
    fun updateTabs(tabs: Set<NavigationTab>, topLevelItems: List<NavigationItemTitleData>)

    /** Задаёт выбранную вкладку, null - сбрасывает выбор. */
    fun setSelectedTabValue(navxId: NavxIdDecl?)

    /** Нужно ли сохранять выбор вкладки [navxId]. */
    fun isTabSavingEnabled(navxId: NavxIdDecl): Boolean

    /** Делает вкладку [navxId] недоступной ([isDisabled] = true) или снова доступной. */
    fun setTabDisabled(navxId: NavxIdDecl, isDisabled: Boolean)
}
