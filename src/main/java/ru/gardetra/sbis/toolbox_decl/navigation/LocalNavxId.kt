/*
 * Matches a navigation id found in ids, is always force-enabled, and reports a child only when an
 * equal NavxIdDecl is in children.
 */
package ru.gardetra.sbis.toolbox_decl.navigation

/**
 * Специальный NavxId для обработки элементов навигации текущего приложения
 *
 */
data class LocalNavxId(
    override val ids: Set<String>,
    private val children: List<NavxIdDecl> = emptyList()
) : NavxIdDecl {

    /**
     * A single id becomes a one-element set.
     */
    constructor(id: String, children: List<NavxIdDecl> = emptyList()) : this(setOf(id), children)

    override val forceEnabled: Boolean = true

    override fun matches(id: String) = ids.contains(id)

    override fun hasChild(child: NavxIdDecl): Boolean = child in children
}
