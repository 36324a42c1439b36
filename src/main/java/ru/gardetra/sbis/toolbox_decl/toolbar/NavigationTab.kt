package ru.gardetra.sbis.toolbox_decl.toolbar

import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Вкладка навигации.
 *
 * @property navxId идентификатор пункта навигации
 * @property parentId идентификатор родительского пункта
 * @property label название вкладки
 * @property isDescendantOfTopLevelMainItemChild является ли потомком дочернего пункта главного пункта верхнего уровня
 */
data class NavigationTab(
    val navxId: NavxIdDecl,
    val parentId: String,
    val label: String,
    val isDescendantOfTopLevelMainItemChild: Boolean
)
