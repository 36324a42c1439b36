package ru.gardetra.sbis.communication_decl.selection

import kotlinx.coroutines.flow.Flow

/**
 * Делегат меню выбора (например, упоминаний).
 */
interface SelectionMenuDelegate {

    /** Есть ли в меню элементы для выбора. */
    val hasSelectableItems: Flow<Boolean>
}
