package ru.gardetra.sbis.design.cloud_view.content.utils

import android.content.Context

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.design.cloud_view.CloudViewPlugin
import ru.gardetra.sbis.design.cloud_view.model.AttachmentCloudContent

/**
 * Реализация обработчика нажатий элементов коллажа вложений.
 *
 * @param context       контекст
 * @param attachments   список вложений, к которым нужно применить обработчик
 * @param onLongClickAction выполняемое при долгом нажатии действие, по умолчанию отсутствует
 */
internal class AttachmentCollageItemClickHandler(
        private val context: Context,
        private val attachments: List<AttachmentCloudContent>,
        private val onLongClickAction: () -> Unit = { }
) : AttachmentClickHandler {

    override fun onAttachmentClick(attachmentModel: AttachmentModel) {
        // first() throws NoSuchElementException when the clicked model is not in attachments;
        // matching uses equality, so the first equal entry wins.
        attachments.first { it.attachment == attachmentModel }.let { attachment ->

            val listener = attachment.listener ?: CloudViewPlugin.defaultAttachmentClickListener
            // With neither an item listener nor a plugin default, the click is dropped. The whole
            // collage list is passed along with the clicked item.
            listener?.onAttachmentClicked(context, attachment.attachment, attachments.map { it.attachment })
        }
    }

    override fun onAttachmentLongClick(attachmentModel: AttachmentModel) {
        // The model is ignored, so every item runs the same action.
        onLongClickAction()
    }
}
