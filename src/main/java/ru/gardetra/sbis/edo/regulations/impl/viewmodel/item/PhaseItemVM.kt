/*
 * List item wrapping a regulation phase with selection state; list comparison matches items by
 * phase id and their content by title.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem
import ru.gardetra.sbis.regulation.generated.Phase

/**
 * View model фазы регламента.
 *
 * @property phase доменная модель фазы
 */
internal data class PhaseItemVM(val phase: Phase) : SelectableItemVM(), ComparableItem<PhaseItemVM> {
    override fun areTheSame(vm: PhaseItemVM): Boolean = phase.id == vm.phase.id
    /**
     * Selection state is not compared.
     */
    override fun hasTheSameContent(vm: PhaseItemVM): Boolean = phase.title == vm.phase.title
}
