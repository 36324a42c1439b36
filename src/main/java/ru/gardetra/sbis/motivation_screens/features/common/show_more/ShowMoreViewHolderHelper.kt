/*
 * Connects the "show more" cell to the list: a holder is created from the inflated layout, and
 * each model is then bound to it.
 */
package ru.gardetra.sbis.motivation_screens.features.common.show_more

import android.view.LayoutInflater
import android.view.ViewGroup

import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_screens.R

/**
 * Хелпер создания и биндинга [ShowMoreViewHolder].
 */
internal class ShowMoreViewHolderHelper : ViewHolderHelper<ShowMoreModel, ShowMoreViewHolder> {

    /** @SelfDocumented */
    override fun bindToViewHolder(data: ShowMoreModel, viewHolder: ShowMoreViewHolder) {
        viewHolder.bind(data)
    }

    /** @SelfDocumented */
    override fun createViewHolder(parentView: ViewGroup): ShowMoreViewHolder {
        // attachToRoot is false because the list attaches the view itself; the parent still
        // supplies the layout params.
        val view = LayoutInflater.from(parentView.context)
            .inflate(R.layout.motivation_common_cell_show_more, parentView, false)
        return ShowMoreViewHolder(view)
    }
}
