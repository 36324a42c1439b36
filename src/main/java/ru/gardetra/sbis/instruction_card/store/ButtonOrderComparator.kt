/*
 * Compares dialog buttons by their params.order value, so sorting puts lower order values first.
 */
package ru.gardetra.sbis.instruction_card.store

import ru.gardetra.sbis.design_dialogs.dialogs.container.ButtonsContainer

internal class ButtonOrderComparator : Comparator<ButtonsContainer.Button> {
    override fun compare(o1: ButtonsContainer.Button, o2: ButtonsContainer.Button): Int {
        return compareValues(o1.params.order, o2.params.order)
    }
}
