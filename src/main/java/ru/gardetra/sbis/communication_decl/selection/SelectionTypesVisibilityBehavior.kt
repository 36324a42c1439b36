package ru.gardetra.sbis.communication_decl.selection

import java.io.Serializable

/**
 * Правило видимости переключателя типов выбора.
 */
fun interface SelectionTypesVisibilityBehavior : Serializable {

    /** Показывать ли переключатель при выбранных [selected]. */
    fun onSelectedChanged(selected: List<SelectionItemId>): Boolean
}
