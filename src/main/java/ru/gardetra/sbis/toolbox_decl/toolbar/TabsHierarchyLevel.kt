package ru.gardetra.sbis.toolbox_decl.toolbar

/**
 * Уровень вложенности вкладок в навигации.
 */
enum class TabsHierarchyLevel {
    /** Вкладки потомка дочернего пункта главного пункта верхнего уровня. */
    DESCENDANT_OF_TOP_LEVEL_MAIN_ITEM_CHILD
}
