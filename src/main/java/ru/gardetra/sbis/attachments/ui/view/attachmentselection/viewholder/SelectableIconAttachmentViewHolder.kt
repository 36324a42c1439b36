/*
 * Shows a selectable attachment cell whose picture is a document icon or an extension image, on
 * top of the selection behaviour it inherits from SelectableAttachmentViewHolder. By default the
 * constructor builds the icon params builder, the placeholder drawable and the extension text size
 * getter from the item view's context and resources. Each holder keeps one placeholder drawable:
 * it is put on the extension view at creation and passed again to showExtensionOrIcon on every
 * bind.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import android.widget.ImageView
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.register.AttachmentRegisterExtIconTextSize
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.showExtensionOrIcon
import ru.gardetra.sbis.attachments.ui.view.register.adapter.holder.AttachmentPlaceholderDrawable
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding
import ru.gardetra.sbis.common_views.document.icon.DocumentIconView

/**
 * Ячейка списка выбора иконки и расширения вложения.
 *
 */
internal class SelectableIconAttachmentViewHolder(
        view: View,
        @Px width: Int,
        isCheckable: Boolean,
        keepPadding: Boolean,
        listener: CheckableAttachmentClickListener,
        function: (Int) -> Unit,

        private val documentIconParamsBuilder: DocumentIconParamsBuilding.MainBuildingStep = DocumentIconParamsBuilder.create(view.context),
        private val attachmentPlaceholderDrawable: AttachmentPlaceholderDrawable = AttachmentPlaceholderDrawable(view.context),
        private val extTextSizeGetter: AttachmentRegisterExtIconTextSize = AttachmentRegisterExtIconTextSize(view.resources)
) : SelectableAttachmentViewHolder(view, width, isCheckable, keepPadding, listener, function) {

    /**
     * Both lookups use !!, so creating the holder with a layout that lacks either id throws at
     * once.
     */
    private val iconView: DocumentIconView = itemView.findViewById(R.id.attachments_ui_fileIcon)!!
    private val extensionView: ImageView = itemView.findViewById(R.id.attachments_ui_extensionIcon)!!

    init {
        // Sets the placeholder before the first bind, so the extension view never starts out
        // empty.
        extensionView.setImageDrawable(attachmentPlaceholderDrawable)
    }

    override fun bind(model: CheckableAttachmentRegisterModel) {
        // The parent binds first; the icon and extension views are then filled from the attachment
        // model held inside the checkable wrapper.
        super.bind(model)
        showExtensionOrIcon(model.model, documentIconParamsBuilder, attachmentPlaceholderDrawable,
                extTextSizeGetter, iconView, extensionView)
    }
}
