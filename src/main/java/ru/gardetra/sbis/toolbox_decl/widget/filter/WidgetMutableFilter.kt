/*
 * A mutable builder map. The copy constructor takes a fresh copy of the origin's entries, so edits
 * never change that filter.
 */
package ru.gardetra.sbis.toolbox_decl.widget.filter

/**
 * Аналог [WidgetFilter] для изменяемого билдера.
 */
data class WidgetMutableFilter(internal val source: MutableMap<String, String>): MutableMap<String, String> by source {
    constructor(origin: WidgetFilter): this(origin.toMutableMap())
    constructor(): this(mutableMapOf())
}
