package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe

/**
 * Типы поведения свайпа для реестров
 *
 */
sealed interface DocRegistrySwipeDismissType {

    /**
     * Без dismiss
     */
    class Disable : DocRegistrySwipeDismissType

    /**
     * С dismiss
     */
    class Enable : DocRegistrySwipeDismissType
}
