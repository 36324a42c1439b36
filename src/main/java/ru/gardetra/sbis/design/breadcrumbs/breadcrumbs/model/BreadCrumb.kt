/*
 * Holds a breadcrumb link: its title, its string id and the ranges of the title to highlight.
 */
package ru.gardetra.sbis.design.breadcrumbs.breadcrumbs.model

import kotlin.ranges.IntRange

/**
 * Элемент хлебной крошки, ссылка.
 */
data class BreadCrumb(
    val title: String,
    override val id: String,
    val highlights: List<IntRange> = emptyList()
) : BreadCrumbItem
{
    // Accepts a numeric id and stores it as its decimal string, for example 42L becomes "42".
    constructor(
        title: String,
        id: Long,
        highlights: List<IntRange> = emptyList()
    ) : this(title, id.toString(), highlights)
}
