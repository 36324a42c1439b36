package ru.gardetra.sbis.edo.doc.registry.decl.folders

/**
 * Место отображения переключателя режимов.
 * Режимы могут быть 2-х типов: список / папки.
 */
sealed interface DocRegistryFoldersModeSwitcherPosition {

    /** Переключатель режимов / место режим списка отображается напротив левой иконки отображения папок. */
    object InFoldersPanel : DocRegistryFoldersModeSwitcherPosition

    /** Переключатель режимов / место отображения режимов находится в заголовке реестра над шторкой с папками. */
    object InTopNavigation : DocRegistryFoldersModeSwitcherPosition
}
