/*
 * Connects the list framework to FinishViewHolder: it inflates the finalists cell layout to create
 * a holder, and hands each model to the holder's bind.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsCellTimelineFinishBinding

/**
 * [ViewHolderHelper] для создания [FinishViewHolder].
 */
internal class FinishViewHolderHelper : ViewHolderHelper<FinishTimelineModel, FinishViewHolder> {

    /**
     * All view updates happen in FinishViewHolder.bind, including the deferred width pass.
     */
    override fun bindToViewHolder(data: FinishTimelineModel, viewHolder: FinishViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): FinishViewHolder {
        val inflater = LayoutInflater.from(parentView.context)
        // Inflated against parentView without attaching, so layout_* attributes on the layout's
        // root are applied.
        return FinishViewHolder(
            MotivationRatingDetailsCellTimelineFinishBinding.inflate(inflater, parentView, false)
        )
    }
}
