/*
 * Adapts RecipientVM items to the list library's view-holder contract. createViewHolder inflates
 * the recipient cell layout with an inflater derived from the parent and stretches it to full
 * width. bindToViewHolder hands each model to the holder's bind.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipients.items.recipient

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

internal class RecipientVHHelper : ViewHolderHelper<RecipientVM, RecipientViewHolder> {

    override fun bindToViewHolder(data: RecipientVM, viewHolder: RecipientViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): RecipientViewHolder {
        return RecipientViewHolder(
            AchievementCellRecipientBinding.inflate(parentView.createInflater())
                .matchParentWidth()
        )
    }
}
