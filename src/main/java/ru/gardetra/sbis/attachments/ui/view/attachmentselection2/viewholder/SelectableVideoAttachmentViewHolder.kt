/*
 * Holder for selectable video attachments, built on the image holder. It fills two hooks of that
 * base: hiding the play icon once a flags placeholder has been set, and setting up the type
 * placeholder for video.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.view.View
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentItemVideoContentBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupVideoPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Вью холдер для вложения с отображением видео.
 */
internal class SelectableVideoAttachmentViewHolder(
    view: View,
    isCheckable: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (index: Int, animate: Boolean) -> Unit
) : AbstractSelectableImageAttachmentViewHolder(view, isCheckable, attachmentClickListener, attachmentSelectedListener) {

    private val binding = AttachmentItemVideoContentBinding.bind(view)

    /**
     * The play icon is removed from layout (GONE), not just hidden, whenever the flags placeholder
     * takes over.
     */
    override fun onFlagsPlaceholderSet() {
        binding.attachmentsUiPlayIcon.visibility = View.GONE
    }

    override fun setupTypePlaceholder(model: AttachmentRegisterModel, step: DocumentIconParamsBuilding.MainBuildingStep) {
        // Both the model and the icon builder step are ignored. Only the inherited `preview` view
        // and the play icon are passed on.
        setupVideoPlaceholder(preview, binding.attachmentsUiPlayIcon)
    }
}
