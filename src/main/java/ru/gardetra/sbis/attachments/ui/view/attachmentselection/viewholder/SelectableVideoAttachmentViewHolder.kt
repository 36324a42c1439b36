/*
 * Shows a video attachment with a selection mark, reusing the image holder's sizing, flags and
 * click handling from AbstractSelectableImageAttachmentViewHolder. It adds a play icon that is
 * shown through the video placeholder and hidden when the parent reports that a flags placeholder
 * was set.
 */
package ru.gardetra.sbis.attachments.ui.view.attachmentselection.viewholder

import android.view.View
import android.widget.ImageView
import androidx.annotation.Px
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.attachmentselection.CheckableAttachmentClickListener
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupVideoPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * Ячейка списка вложений типа "видео" с индикатором выбора.
 */
internal class SelectableVideoAttachmentViewHolder(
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

    /**
     * Uses !!, so a layout without the play icon id fails when the holder is created.
     */
    private val playIcon: ImageView = itemView.findViewById(R.id.attachments_ui_playIcon)!!

    /** @SelfDocumented */
    override fun onFlagsPlaceholderSet() {
        // Hides the play icon when the flags placeholder is set, so it is not drawn over it.
        playIcon.visibility = View.GONE
    }

    /** @SelfDocumented */
    override fun setupTypePlaceholder(model: AttachmentRegisterModel, step: DocumentIconParamsBuilding.MainBuildingStep) {
        // Ignores the model and the builder step and sets up the same video placeholder on the
        // preview and play icon for every video.
        setupVideoPlaceholder(preview, playIcon)
    }
}
