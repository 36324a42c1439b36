package ru.gardetra.sbis.communication_decl.reactions

/**
 * Слушатель изменения выбранной реакции.
 */
fun interface ReactionSelectionChangeListener {

    /** Вызывается при снятии реакции [deselectedId] и выборе реакции [selectedId]. */
    fun onSelectionChanged(deselectedId: String?, selectedId: String?)
}
