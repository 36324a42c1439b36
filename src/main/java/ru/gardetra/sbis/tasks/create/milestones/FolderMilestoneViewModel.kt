/*
 * Represents one milestone in a folder list. It fills itself from the Milestone when created and
 * supplies the list's matching and merge rules.
 */
package ru.gardetra.sbis.tasks.create.milestones

import ru.gardetra.sbis.base_components.adapter.vmadapter.ItemChecker
import ru.gardetra.sbis.document.decl.data.milestones.Milestone

/** Модель представления одного этапа в реестре. */
internal class FolderMilestoneViewModel(milestone: Milestone) : MilestoneViewModel(null) {

    init {
        // The base is built with null, and the milestone data is applied here instead.
        applyInternal(milestone)
    }

    /**
     * Правило обновления отображаемого списка элементов [FolderMilestoneViewModel].
     *
     * @see MilestoneViewModel
     */
    companion object : ItemChecker.ForViewModelMerge<FolderMilestoneViewModel>() {

        /**
         * Matching delegates to MilestoneViewModel's rule.
         */
        override fun areItemsTheSame(first: FolderMilestoneViewModel, second: FolderMilestoneViewModel): Boolean =
            MilestoneViewModel.areItemsTheSame(first, second)

        override fun merge(newItem: FolderMilestoneViewModel, oldItem: FolderMilestoneViewModel) {
            // When both arguments are the same instance there is nothing to merge, and the check
            // keeps release from being called on the item that stays.
            if (newItem === oldItem) return
            MilestoneViewModel.merge(newItem, oldItem)
            // The old item is released only after its data has been merged.
            oldItem.release()
        }
    }
}
