package ru.gardetra.sbis.main_screen.widget.data.contract

import kotlinx.coroutines.flow.Flow

import ru.gardetra.sbis.main_screen.widget.data.NavigationData
import ru.gardetra.sbis.toolbox_decl.navigation.NavxIdDecl

/**
 * Репозиторий навигации.
 */
internal interface NavigationRepository {
    /** Все доступные пункты главного экрана и их состояния. */
    fun getAvailableNavigation(): NavigationData

    /** Родительно дочерние отношения на главном экране. */
    fun getChildren(): Map<NavxIdDecl, List<NavxIdDecl>>

    /** Признак того, что иерархия навигации неизвестна. */
    fun isHierarchyUnknown(): Boolean

    /**
     * Получить реактивный источник данных.
     */
    fun observeAvailableNavigation(): Flow<NavigationData>
}
