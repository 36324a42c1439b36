/*
 * Describes the regulations selection: one regulation with an optional phase and two flags, a list
 * of regulations, or nothing selected.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel

import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.PhaseItemVM
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.item.RegulationItemVM

internal sealed interface SelectionState {
    class Single(val selection: Pair<RegulationItemVM, PhaseItemVM?>, val isPreset: Boolean = false, val isSingle: Boolean = false) : SelectionState
    class Multi(val selection: List<RegulationItemVM>) : SelectionState
    class None : SelectionState
}
