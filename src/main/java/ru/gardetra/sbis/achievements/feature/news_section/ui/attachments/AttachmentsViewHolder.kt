/*
 * Renders one attachments block: a clickable title row with an arrow above a collapsible area
 * whose list view is handed to the attachment viewer. Every bind sets the title, padding, arrow,
 * visibility and click action from the model, so a reused holder keeps nothing from an earlier
 * model.
 */
package ru.gardetra.sbis.achievements.feature.news_section.ui.attachments

import androidx.core.view.isVisible
import androidx.recyclerview.widget.RecyclerView
import ru.gardetra.sbis.achievements.databinding.AchievementNewsSectionAttachmentsCellBinding
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.sabyfonts.SabyIcon

internal class AttachmentsViewHolder(
    private val binding: AchievementNewsSectionAttachmentsCellBinding
) : RecyclerView.ViewHolder(binding.root) {

    /**
     * The theme's M offset in pixels, read once per holder and used as the title's bottom padding
     * only while the block is collapsed.
     */
    private val defaultTitleBottomPadding = Offset.M.getDimenPx(binding.root.context)

    init {
        // The icon is set once at creation; bind only rotates it, 0 degrees when collapsed and 180
        // when expanded.
        binding.achievementAttachmentsCellArrow.setSabyIcon(SabyIcon.Icon.markExpandBold)
    }

    fun bind(
        model: AttachmentsModel
    ) {
        with(binding) {
            //если вложения открыты, то отступ не нужен, если нет - нужен
            achievementAttachmentsCellTitleRoot.setPadding(
                achievementAttachmentsCellTitleRoot.paddingLeft,
                achievementAttachmentsCellTitleRoot.paddingTop,
                achievementAttachmentsCellTitleRoot.paddingRight,
                if (model.attachmentsIsVisible) 0 else defaultTitleBottomPadding
            )
            achievementAttachmentsCellTitleRoot.setOnClickListener { model.openCloseCommand() }
            achievementAttachmentsCellTitle.text = model.title
            achievementAttachmentsCellArrow.rotation = model.arrowRotation
            achievementAttachmentsBlock.isVisible = model.attachmentsIsVisible
            // The viewer receives the list view on every bind, even while the block is hidden.
            model.viewer.setAttachmentListView(achievementAttachmentsViewer)
        }
    }
}
