/*
 * Holder for selectable attachments shown as a document icon or extension label instead of an
 * image. Its icon builder, placeholder drawable and extension text-size helper default to
 * instances built from the item view's context or resources, and they can be passed in instead.
 * The placeholder is put into the extension view once at construction. Each `bind` first runs the
 * base binding, then delegates icon rendering to `showExtensionOrIcon` with these helpers and both
 * icon views.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection2.viewholder

import android.view.View
import ru.gardetra.sbis.attachments.ui.databinding.AttachmentItemIconContentBinding
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection2.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentRegisterExtIconTextSize
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.showExtensionOrIcon
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentPlaceholderDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Вью холдер для вложения с отображением иконки (не изображения).
 */
internal class SelectableIconAttachmentViewHolder(
    view: View,
    isCheckable: Boolean,
    attachmentClickListener: CheckableAttachmentClickListener,
    attachmentSelectedListener: (index: Int, animate: Boolean) -> Unit,
    private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder.create(view.context),
    private val attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable = AttachmentPlaceholderDrawable(view.context),
    private val extTextSizeGetter: AttachmentRegisterExtIconTextSize = AttachmentRegisterExtIconTextSize(view.resources)
) : SelectableAttachmentViewHolder(view, isCheckable, attachmentClickListener, attachmentSelectedListener) {

    /**
     * A second binding over the same item view, separate from the base class's overlay binding,
     * giving access to the icon views.
     */
    private val binding = AttachmentItemIconContentBinding.bind(view)

    init {
        // The extension view has content before the first `bind`, and the same placeholder
        // instance is reused on every later bind.
        binding.attachmentsUiExtensionIcon.setImageDrawable(attachmentPlaceholderDrawable)
    }

    override fun bind(model: CheckableAttachmentRegisterModel) {
        // Runs first to meet the base class's @CallSuper requirement, which sets the click
        // listener, model and counter.
        super.bind(model)
        val attachmentModel = model.model
        // Receives the inner model of the checkable wrapper, so the decision between icon and
        // extension is made from that inner model.
        showExtensionOrIcon(
            attachmentModel,
            documentIconParamsBuilder,
            attachmentPlaceholderDrawable,
            extTextSizeGetter,
            binding.attachmentsUiFileIcon,
            binding.attachmentsUiExtensionIcon,
        )
    }
}
