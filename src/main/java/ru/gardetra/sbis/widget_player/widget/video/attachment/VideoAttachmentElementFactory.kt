/*
 * Turns a widget element's resource attribute into an attachment card view model for a video.
 * create reads the element's resource, and toVideoAttachment builds a VideoAttachment from its
 * disk value, using a preview URL from the injected factory. The lazily built mapper then turns
 * that model into the view model stored on the VideoAttachmentElement. When either step yields
 * null, the element is created without a view model.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import android.content.Context

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.models.AttachmentPreviewUrlFactory
import ru.gardetra.sbis.attachments.models.id.AttachmentId
import ru.gardetra.sbis.attachments.models.property.AttachmentPreviewInfoModel
import ru.gardetra.sbis.attachments.models.v2.base.AttachmentPreviewInfo
import ru.gardetra.sbis.attachments.ui.mapper.AttachmentCardVMMapper
import ru.gardetra.sbis.common.util.FileUtil
import ru.gardetra.sbis.plugin_struct.utils.SbisThemedContext
import ru.gardetra.sbis.richtext.util.HtmlHelper
import ru.gardetra.sbis.widget_player.converter.WidgetElementFactory
import ru.gardetra.sbis.widget_player.converter.WidgetEnvironment
import ru.gardetra.sbis.widget_player.converter.attributes.WidgetAttributes
import ru.gardetra.sbis.widget_player.converter.attributes.resource.WidgetResource
import ru.gardetra.sbis.widget_player.converter.attributes.resource.sbisDiskValue
import ru.gardetra.sbis.widget_player.converter.attributes.store.getNotNull

internal class VideoAttachmentElementFactory(
    private val previewUrlFactory: AttachmentPreviewUrlFactory
) : WidgetElementFactory<VideoAttachmentElement> {

    // Creates the mapper on first use and reuses it afterwards.
    private val mapperProvider = object : (SbisThemedContext) -> AttachmentCardVMMapper {
        // Holds the first mapper built. Later calls return it even when given a different context,
        // so it stays bound to the first context passed in.
        private var instance: AttachmentCardVMMapper? = null

        override fun invoke(context: SbisThemedContext): AttachmentCardVMMapper {
            return instance ?: AttachmentCardVMMapper(context).also {
                instance = it
            }
        }
    }

    /**
     * Returns null when the resource has no disk value. Otherwise that value serves both as the
     * attachment id and as the key for the preview URL, and the preview info may itself be null
     * when buildOrNull rejects the formatted URL.
     */
    private fun toVideoAttachment(resource: WidgetResource, context: Context): VideoAttachment? {
        return resource.sbisDiskValue()?.run {
            VideoAttachment(
                id = AttachmentId(this),
                name = resource.attributes.getNotNull("fileName"),
                previewInfo = AttachmentPreviewInfo.buildOrNull(
                    HtmlHelper.formatImageUrl(context, previewUrlFactory.getPreviewUrl(this, null))
                )
            )
        }
    }

    override fun create(
        tag: String,
        attributes: WidgetAttributes,
        environment: WidgetEnvironment
    ): VideoAttachmentElement {
        return VideoAttachmentElement(
            tag,
            attributes,
            environment.resources,
            attributes.resource?.let {
                toVideoAttachment(it, environment.context)
            }?.let {
                mapperProvider.invoke(environment.context).apply(it)
            }
        )
    }

    @Parcelize
    data class VideoAttachment(
        override val id: AttachmentId,
        override val name: String,
        override val previewInfo: AttachmentPreviewInfo?
    ) : AttachmentModel, AttachmentPreviewInfoModel {
        /**
         * Every attachment built here reports the video file type, whatever the file name says.
         */
        override val type: FileUtil.FileType
            get() = FileUtil.FileType.VIDEO
    }
}
