package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model

/**
 * Элемент хлебной крошки.
 */
interface BreadCrumbItem {

    /**
     * Идентификатор в рамках списка.
     */
    val id: String
}
