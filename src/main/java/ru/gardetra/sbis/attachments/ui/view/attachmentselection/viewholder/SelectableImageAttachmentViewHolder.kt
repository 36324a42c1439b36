/*
 * Shows an image attachment with a selection mark. All size, flag and click handling is left to
 * AbstractSelectableImageAttachmentViewHolder, and only the type placeholder step is overridden
 * here.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * ViewHolder вложения изображения с индикатором выбора.
 *
 */
internal class SelectableImageAttachmentViewHolder(
        view: View,
        @Px
        width: Int,
        @Px
        height: Int,
        @Px
        previewSize: Int,
        isCheckable: Boolean,
        keepPadding: Boolean,
        hasFlags: Boolean,
        listener: CheckableAttachmentClickListener,
        function: (Int) -> Unit
) : AbstractSelectableImageAttachmentViewHolder(view, width, height, previewSize, isCheckable, keepPadding, hasFlags, listener, function) {

    /** @SelfDocumented */
    override fun setupTypePlaceholder(model: AttachmentRegisterModel, step: DocumentIconParamsBuilding.MainBuildingStep) {
        // Draws the placeholder into the inherited preview view, using the model and the builder
        // step the parent passes in.
        setupPlaceholder(model, step, preview)
    }
}
