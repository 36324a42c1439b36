/*
 * Opens the internal viewer slider when a message attachment is tapped, with every attachment of
 * the message shown as a slide. On a click, if a viewer intent factory was supplied, it finds the
 * tapped attachment's position by local id. It then builds one viewer entry per attachment, all
 * sharing the same action resolver, and starts the viewer activity from the given context. With no
 * factory the click does nothing.
 */
package ru.gardetra.sbis.design.message_view.utils

import android.content.Context
import java.util.EnumSet
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.models.id.equalsByLocalIds
import ru.gardetra.sbis.design.cloud_view.content.attachments.AttachmentClickListener
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.viewer.decl.slider.ThumbnailListDisplayArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация слушателя нажатий по вложению облака сообщения, которая открывает внутренний вьювер
 *
 * @param viewerSliderIntentFactory фабрика создания Intent'а для запуска внутреннего вьювера
 *
 * @see AttachmentClickListener
 */
class DefaultCloudViewAttachmentClickListener(
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory?
) : AttachmentClickListener {

    //region AttachmentClickListener implementation
    override fun onAttachmentClicked(
        context: Context,
        attachment: MessageAttachment,
        attachments: List<MessageAttachment>
    ) {
        // A null factory means the click is ignored and no activity is started.
        viewerSliderIntentFactory?.let { intentFactory ->
            var startIndex = attachments.indexOfFirst { it.id.equalsByLocalIds(attachment.id) }
            // A tapped attachment with no local-id match opens the viewer on the first slide. For
            // example, with [a, b, c] and b tapped, startIndex is 1; with no match, -1 becomes 0.
            if (startIndex == -1) {
                startIndex = 0
            }
            // A single resolver is built once and shared by all slides. It allows the default
            // viewer actions minus DISCUSS.
            val actionsResolver = AllowedActionResolver.FromActions(
                EnumSet.copyOf(defaultViewerAllowedActions - AttachmentActionType.DISCUSS)
            )
            val args = ViewerSliderArgs(
                items = ArrayList(
                    attachments.map {
                        // Slides keep the order of attachments, so startIndex points at the tapped
                        // attachment's slide. Each slide carries that attachment's id, name and
                        // preview.
                        RegularAttachmentViewerArgs(
                            attachmentParams = RegularAttachmentParams("FileSD", it.id),
                            title = it.name,
                            allowedActionResolver = actionsResolver,
                            previewInfo = it.previewInfo
                        )
                    }
                ),
                initialPosition = startIndex,
                thumbnailListDisplayArgs = ThumbnailListDisplayArgs(true)
            )
            // The intent is launched through the same context that was passed to the click
            // handler.
            intentFactory
                .createViewerSliderIntent(context, args)
                .let(context::startActivity)
        }
    }
    //endregion
}
