/*
 * Creates and binds view holders for the attachments cell. createViewHolder inflates the cell
 * layout with an inflater taken from the parent, stretches it to the parent's width and wraps it
 * in AttachmentsViewHolder. bindToViewHolder passes each AttachmentsModel straight to the holder's
 * bind, which makes every view change.
 */
package ru.gardetra.sbis.achievements.feature.news_section.ui.attachments

import android.view.ViewGroup
import ru.gardetra.sbis.achievements.databinding.AchievementNewsSectionAttachmentsCellBinding
import ru.gardetra.sbis.achievements.feature.document.ui.cells.createInflater
import ru.gardetra.sbis.list.view.item.ViewHolderHelper
import ru.gardetra.sbis.motivation_common.utils.matchParentWidth

internal class AttachmentsVHHelper : ViewHolderHelper<AttachmentsModel, AttachmentsViewHolder> {
    override fun bindToViewHolder(data: AttachmentsModel, viewHolder: AttachmentsViewHolder) {
        viewHolder.bind(data)
    }

    override fun createViewHolder(parentView: ViewGroup): AttachmentsViewHolder {
        AchievementNewsSectionAttachmentsCellBinding.inflate(parentView.createInflater()).matchParentWidth()
            .let { binding ->
                return AttachmentsViewHolder(binding)
            }
    }

}
