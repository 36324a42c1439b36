/*
 * Header row of the phase list, carrying no data.
 */
package ru.gardetra.sbis.edo.regulations.impl.viewmodel.item

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * View model заголовка фаз.
 */
internal class PhasesTitleVM : ComparableItem<PhasesTitleVM> {
    /**
     * Any two headers count as the same item.
     */
    override fun areTheSame(vm: PhasesTitleVM): Boolean = true
}
