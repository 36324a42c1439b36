/*
 * A stateless rule that keeps the type switcher visible for any selection, including an empty one.
 */
package ru.gardetra.sbis.communication_decl.selection

/**
 * Переключатель типов выбора показывается всегда.
 */
object AlwaysShowSegmentControlBehavior : SelectionTypesVisibilityBehavior {

    override fun onSelectedChanged(selected: List<SelectionItemId>): Boolean = true

    /**
     * Java deserialization returns this same singleton instead of creating a second instance.
     */
    private fun readResolve(): Any = AlwaysShowSegmentControlBehavior
}
