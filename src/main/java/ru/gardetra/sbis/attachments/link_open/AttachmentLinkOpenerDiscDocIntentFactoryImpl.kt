/*
 * Builds the intent that opens a disc document in the attachment viewer slider. The only method
 * wraps the given URL and title in regular-attachment viewer arguments, attaches a resolver built
 * from a fixed action list, and hands everything to the injected ViewerSliderIntentFactory.
 */
package ru.gardetra.sbis.attachments.link_open

import android.content.Context
import android.content.Intent
import ru.gardetra.sbis.attachments.decl.AllowedActionResolver
import ru.gardetra.sbis.attachments.decl.AttachmentLinkOpenerDiscDocIntentFactory
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentParams
import ru.gardetra.sbis.attachments.decl.viewer.RegularAttachmentViewerArgs
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderArgs
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Реализация [AttachmentLinkOpenerDiscDocIntentFactory].
 *
 * @property viewerSliderIntentFactory фабрика интента для запуска просмотра вложений.
 */
internal class AttachmentLinkOpenerDiscDocIntentFactoryImpl(
    private val viewerSliderIntentFactory: ViewerSliderIntentFactory
) : AttachmentLinkOpenerDiscDocIntentFactory {

    /**
     * Being a getter, this combined list is rebuilt on every access: the default viewer actions
     * plus DELETE and RENAME.
     */
    private val allowedActions get() = defaultViewerAllowedActions + AttachmentActionType.DELETE + AttachmentActionType.RENAME

    override fun createDiscDocOpenerIntent(
        context: Context,
        url: String,
        title: String
    ): Intent {
        // The attachment is identified only by its URL: 0 is passed as the first AttachmentId
        // argument and the URL as urlId, and "FileSD" is passed unchanged as the first
        // RegularAttachmentParams argument. The viewer offers exactly the actions from
        // allowedActions.
        return viewerSliderIntentFactory.createViewerSliderIntent(
            context = context,
            args = ViewerSliderArgs(
                viewerArgs = RegularAttachmentViewerArgs(
                    attachmentParams = RegularAttachmentParams(
                        "FileSD",
                        AttachmentId(0, urlId = url)
                    ),
                    title = title,
                    allowedActionResolver = AllowedActionResolver.FromActions(allowedActions)
                )
            )
        )
    }
}
