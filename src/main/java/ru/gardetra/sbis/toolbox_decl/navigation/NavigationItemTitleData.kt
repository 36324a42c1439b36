package ru.gardetra.sbis.toolbox_decl.navigation

/**
 * Заголовок элемента навигации.
 *
 * @property title заголовок, null - если элемент не найден.
 * @property navxId идентификатор элемента.
 */
data class NavigationItemTitleData(
    val title: String?,
    val navxId: NavxIdDecl?
)
