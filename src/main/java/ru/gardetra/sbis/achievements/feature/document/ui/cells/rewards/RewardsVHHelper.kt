/*
 * Connects the rewards cell to the list's ViewHolderHelper contract. createViewHolder inflates the
 * cell layout with the parent's inflater, widens it to the parent's width and wraps the binding in
 * a RewardsViewHolder.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards

import android.view.ViewGroup

import ru.gardetra.sbis.achievements.databinding.AchievementCellRewardsBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.achievements.feature.document.ui.cells.rewards.view.RewardBlock
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

/**
 * Билдер для создания [RewardsViewHolder].
 */
internal class RewardsVHHelper :
    ViewHolderHelper<RewardBlock, RewardsViewHolder> {

    override fun update(data: RewardBlock, viewHolder: RewardsViewHolder) {
        // An update does the same full rebind as the first bind, so the new block's listeners
        // replace the old ones.
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): RewardsViewHolder {
        val inflater = parentView.createInflater()
        return AchievementCellRewardsBinding.inflate(inflater)
            .matchParentWidth()
            .let(::RewardsViewHolder)
    }

    override fun bindToViewHolder(data: RewardBlock, viewHolder: RewardsViewHolder) {
        viewHolder.bind(data)
    }
}
