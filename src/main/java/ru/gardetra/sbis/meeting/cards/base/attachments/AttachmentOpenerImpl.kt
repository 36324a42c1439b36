/*
 * Opens a meeting attachment from a rich-text image model in the viewer slider. The model's uuid
 * becomes the attachment id and is wrapped with the preview url into regular viewer args. The
 * injected factory turns these into an intent, which is launched from the caller's context.
 */
package ru.gardetra.sbis.meeting.cards.base.attachments

import android.content.Context

import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.richtext.span.view.image.ImageAttributesVM
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Keeps no state besides the injected factory.
 */
internal class AttachmentOpenerImpl(
    private val sliderIntentFactory: ViewerSliderIntentFactory
) : AttachmentOpenHelper {
    override fun open(context: Context, viewModel: ImageAttributesVM): Boolean {
        // Returns true only when the uuid parses and startActivity is reached. An unparseable uuid
        // starts nothing and gives false. Only the preview url is passed.
        return UUIDUtils.fromString(viewModel.uuid)?.let { uuid ->
            val viewerArgs = ViewerSliderArgs(
                viewerArgs = RegularAttachmentViewerArgs(
                    attachmentParams = RegularAttachmentParams(
                        "FileSD",
                        attachmentId = AttachmentId(uuid)
                    ),
                    previewInfo = AttachmentPreviewInfo(viewModel.previewUrl)
                )
            )
            // The intent becomes the value of the first let. Because startActivity returns Unit,
            // the second let gives a non-null value whenever it runs, and the comparison with null
            // turns the whole chain into the Boolean result.
            sliderIntentFactory.createViewerSliderIntent(context, viewerArgs)
        }?.let(context::startActivity) != null
    }
}
