/*
 * Creates and binds recipient preview view holders for the list, inflating the row layout through
 * the parent view's inflater and handing each model to RecipientPreviewViewHolder.bind.
 */
package ru.gardetra.sbis.achievements.feature.document.ui.cells.recipient_preview

import android.view.ViewGroup

import ru.gardetra.sbis.achievements.databinding.AchievementCellRecipientPreviewBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

internal class RecipientPreviewVHHelper : ViewHolderHelper<RecipientPreviewModel, RecipientPreviewViewHolder> {

    override fun bindToViewHolder(data: RecipientPreviewModel, viewHolder: RecipientPreviewViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): RecipientPreviewViewHolder {
        // Unlike in the load-more helper, the binding is wrapped just as it was inflated, with no
        // matchParentWidth() call.
        return RecipientPreviewViewHolder(
            binding = AchievementCellRecipientPreviewBinding.inflate(parentView.createInflater())
        )
    }

}
