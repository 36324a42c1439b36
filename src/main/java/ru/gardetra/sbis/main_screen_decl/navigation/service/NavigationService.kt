package ru.gardetra.sbis.main_screen_decl.navigation.service

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Сервис навигации: доступные пользователю пункты меню.
 */
interface NavigationService : Feature {

    /** Доступные пункты меню. */
    fun getAvailableItems(): List<NavigationServiceItem>

    /** Поток доступных пунктов меню. */
    fun getAvailableItemsFlow(): Flow<List<NavigationServiceItem>>

    /** Иерархия навигации. */
    fun getNavigationHierarchy(): NavigationServiceNode?

    /** Поток иерархии навигации, начиная с текущей. */
    fun getNavigationHierarchyFlow(): Flow<NavigationServiceNode?>

    /** Поток изменений иерархии навигации без текущей. */
    fun getNavigationHierarchyFlowChanges(): Flow<NavigationServiceNode?>

    /** Данные страницы пункта [navxId]. */
    suspend fun getPageData(navxId: NavxIdDecl): NavigationPageData? = null

    /** Доступен ли пункт меню с идентификатором [id]. */
    fun isAvailable(id: String): Boolean =
        getAvailableItems().any { id in it.navxId.ids }
}
