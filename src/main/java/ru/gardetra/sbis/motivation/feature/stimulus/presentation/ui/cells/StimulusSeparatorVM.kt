/*
 * View model for a titled separator row in a stimulus list; two separators match when their titles
 * match.
 */
package ru.gardetra.sbis.motivation.feature.stimulus.presentation.ui.cells

import ru.gardetra.sbis.list.view.item.comparator.ComparableItem

/**
 * Вью-модель сепаратора между разделами стимулов.
 */
internal data class StimulusSeparatorVM(val title: String) : ComparableItem<StimulusSeparatorVM> {
    /**
     * Only the title is compared, so same title means same item.
     */
    override fun areTheSame(second: StimulusSeparatorVM): Boolean = title == second.title
}
