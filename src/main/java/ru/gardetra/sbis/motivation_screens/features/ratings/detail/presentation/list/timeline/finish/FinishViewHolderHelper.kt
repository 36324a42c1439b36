package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.finish

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.databinding.MotivationRatingDetailsCellTimelineFinishBinding

/**
 * [ViewHolderHelper] для создания [FinishViewHolder].
 */
internal class FinishViewHolderHelper : ViewHolderHelper<FinishTimelineModel, FinishViewHolder> {

    override fun bindToViewHolder(data: FinishTimelineModel, viewHolder: FinishViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): FinishViewHolder {
        val inflater = LayoutInflater.from(parentView.context)
        // Inflated without parentView, so layout_* attributes on the layout's root are not
        // applied; RecyclerView assigns default layout params when it adds the view.
        return FinishViewHolder(
            MotivationRatingDetailsCellTimelineFinishBinding.inflate(inflater)
        )
    }
}
