/*
 * A selectable image-attachment list cell that adds a tag icon on top of the preview. Selection,
 * clicks and preview loading are handled by the parent holder. This class hooks into three points
 * of it. In bind, it may hide the icon and then binds the icon to the attachment. After the
 * preview download callback, it shows the icon. It also supplies the type placeholder for the
 * preview view. The icon binder is the only state it adds, and it is shared across every bind of
 * this holder.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.view.View

import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentsSelectionOverlayElementsBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentTagIconBinder
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.saby_image.decl.SabyImageInfo

/**
 * Вью холдер вложения c возможностью выделения
 *
 * @see [attachments_selection_overlay_elements.xml]
 */
internal class SelectableImageAttachmentViewHolder(view: View,
                                                   isCheckable: Boolean,
                                                   attachmentClickListener: CheckableAttachmentClickListener,
                                                   attachmentSelectedListener: (position: Int, isSelectedItem: Boolean) -> Unit) :
    AbstractSelectableImageAttachmentViewHolder(view, isCheckable, attachmentClickListener, attachmentSelectedListener) {

    /**
     * The holder's view must contain the attachments_selection_overlay_elements layout, or bind
     * fails while the holder is being built.
     */
    private val binding: AttachmentsSelectionOverlayElementsBinding = AttachmentsSelectionOverlayElementsBinding.bind(view)
    /**
     * Created once per holder and reused for every attachment bound to it, so it must be reset on
     * each bind.
     */
    private val tagIconBinder = AttachmentTagIconBinder(
        binding.attachmentsUiTagIcon,
        DocumentIconParamsBuilder.create(itemView.context)
    )

    override fun bind(attachment: CheckableAttachmentRegisterModel) {
        super.bind(attachment)
        // The base bind runs first so isNewImage reflects this attachment. When a new image is
        // being loaded, the icon from the earlier item is hidden until the download callback shows
        // it again.
        if (previewImageBinder.isNewImage) {
            tagIconBinder.hideTagIcon()
        }
        tagIconBinder.bind(attachment.model)
    }

    override fun onDownloadPreviewImage(attachment: AttachmentRegisterModel, imageInfo: SabyImageInfo?) {
        super.onDownloadPreviewImage(attachment, imageInfo)
        // Runs after the base handling, so the icon appears together with the downloaded preview.
        // Per the signature, imageInfo may be null.
        tagIconBinder.showTagIcon(attachment)
    }

    override fun setupTypePlaceholder(attachment: AttachmentRegisterModel, iconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep) {
        // The placeholder is drawn into the preview view that the parent holder owns.
        setupPlaceholder(attachment, iconParamsBuilder, preview)
    }
}
