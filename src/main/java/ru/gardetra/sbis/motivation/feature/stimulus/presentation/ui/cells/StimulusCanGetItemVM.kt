/*
 * Stateless item for the "can get" block; any two instances always count as the same item.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * View model блока "Можно получить".
 */
internal class StimulusCanGetItemVM : ComparableItem<StimulusCanGetItemVM> {

    override fun areTheSame(item: StimulusCanGetItemVM): Boolean = true
}
