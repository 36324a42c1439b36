/*
 * Image-attachment view holder for video: it keeps a play icon over the preview and hides that
 * icon when the flags placeholder is set. It draws a video placeholder in place of a type icon,
 * and does nothing when asked to download the preview image.
 */
package ru.gardetra.sbis.attachments.ui.view.register.adapter.holder

import android.view.View
import android.widget.ImageView
import ru.gardetra.sbis.attachments.models.AttachmentRegisterModel
import ru.gardetra.sbis.attachments.ui.R
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.AttachmentGeneratePreviewExceptionCache
import ru.gardetra.sbis.attachments.ui.view.register.adapter.bindingutils.setupVideoPlaceholder
import ru.gardetra.sbis.common_views.document.icon.DocumentIconParamsBuilding

/**
 * ViewHolder видео вложения для постороения превью видео
 */
internal class VideoAttachmentViewHolder(
        view: View,
        binder: AttachmentViewBinder,
        isMoreItem: Boolean,
        generatePreviewExceptionCache: AttachmentGeneratePreviewExceptionCache?
) : AbstractImageAttachmentViewHolder(view, binder, isMoreItem, generatePreviewExceptionCache) {

    /**
     * Looked up once at construction; the !! makes a layout without this id throw here rather than
     * later.
     */
    private val playIcon: ImageView = itemView.findViewById(R.id.attachments_ui_playIcon)!!

    override fun onFlagsPlaceholderSet() {
        super.onFlagsPlaceholderSet()
        // Runs after the parent's handling so the play icon does not show over the flags
        // placeholder.
        playIcon.visibility = View.GONE
    }

    override fun setupTypePlaceholder(
            model: AttachmentRegisterModel,
            step: DocumentIconParamsBuilding.MainBuildingStep
    ) {
        // The model and icon step are ignored, so every video gets the same placeholder on the
        // preview and play icon.
        setupVideoPlaceholder(preview, playIcon)
    }

    override fun onDownloadPreviewImage(model: AttachmentRegisterModel) {
        // в случае видео мы не перезагружаем изображение, поэтому просто ничего не делаем
    }
}
