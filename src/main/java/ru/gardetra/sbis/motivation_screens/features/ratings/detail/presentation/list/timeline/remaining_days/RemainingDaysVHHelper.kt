/*
 * Builds the remaining-days row in code as a single SbisTextView, with no layout inflation, and
 * passes the day count on to the holder's bind. All styling is set in the holder's constructor, so
 * this helper only creates the view and delegates to the holder.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.timeline.remaining_days

import android.view.ViewGroup

import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.R

/**
 * @see RemainingDaysViewHolder
 */
internal class RemainingDaysVHHelper : ViewHolderHelper<Int, RemainingDaysViewHolder> {

    override fun createViewHolder(parentView: ViewGroup): RemainingDaysViewHolder {
        val titleView = SbisTextView(parentView.context).apply {
            id = R.id.motivation_rating_details_remaining_days_view
        }

        return RemainingDaysViewHolder(titleView)
    }

    override fun bindToViewHolder(data: Int, viewHolder: RemainingDaysViewHolder) {
        // The Int item data goes straight through as the day count, with no checks or clamping
        // here.
        viewHolder.bind(remainingDays = data)
    }
}
