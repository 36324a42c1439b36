/*
 * Creates and fills view holders for the show-more cell: createViewHolder inflates the layout,
 * bindToViewHolder passes the model to RatingShowMoreViewHolder.bind, and update and recycle keep
 * the ViewHolderHelper defaults.
 */
package ru.gardetra.sbis.motivation_screens.features.ratings.detail.presentation.list.show_more

import android.view.LayoutInflater
import android.view.ViewGroup
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.R

/** @see ViewHolderHelper */
internal class RatingShowMoreVHHelper : ViewHolderHelper<RatingShowMoreModel, RatingShowMoreViewHolder> {

    /** @see ViewHolderHelper.createViewHolder */
    override fun createViewHolder(parentView: ViewGroup): RatingShowMoreViewHolder {
        // attachToRoot is false because RecyclerView adds the item view itself; passing the parent
        // still applies its layout params.
        val view =
            LayoutInflater.from(parentView.context).inflate(R.layout.motivation_rating_details_cell_show_more, parentView, false)
        return RatingShowMoreViewHolder(view)
    }

    /**
     * Заполнить данными типизированную ячейку.
     */
    override fun bindToViewHolder(data: RatingShowMoreModel, viewHolder: RatingShowMoreViewHolder) {
        viewHolder.bind(data)
    }

    /** @see ViewHolderHelper.update */
    override fun update(data: RatingShowMoreModel, holder: RatingShowMoreViewHolder) {
        // Delegates to the interface default, with no cell-specific update logic.
        super.update(data, holder)
    }

    /**
     * Подготовить [holder] к переиспользованию.
     */
    override fun recycleViewHolder(holder: RatingShowMoreViewHolder) {
        super.recycleViewHolder(holder)
    }
}
