/*
 * Connects the header cell to the list library. createViewHolder inflates the layout stretched to
 * the parent's width and gives the holder the month click callback, and bindToViewHolder only
 * hands the model to the holder's bind.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.header

import android.view.ViewGroup
import java.util.Date
import ru.gardetra.sbis.achievements.databinding.AchievementCellHeaderBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

internal class HeaderVHHelper(
    private val monthOnClick: (Date) -> Unit
) : ViewHolderHelper<HeaderModel, HeaderViewHolder> {

    override fun bindToViewHolder(data: HeaderModel, viewHolder: HeaderViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): HeaderViewHolder {
        val binding = AchievementCellHeaderBinding
            .inflate(parentView.createInflater())
            .matchParentWidth()
        // All holders created by one helper share this callback.
        return HeaderViewHolder(binding, monthOnClick)
    }
}
