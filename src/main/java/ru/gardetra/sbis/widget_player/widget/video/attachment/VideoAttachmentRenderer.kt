/*
 * Builds and configures the video card view for one widget and feeds it element view models. The
 * view is set up once at construction from the video and image options, and render only swaps the
 * view model. Taps on the card come back out as VideoClicked events through the MVI view's
 * dispatch.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import android.graphics.drawable.ColorDrawable

import com.arkivanov.mvikotlin.core.view.BaseMviView

import ru.gardetra.sbis.attachments.models.AttachmentModel
import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.view.clickhandler.AttachmentClickHandler
import ru.gardetra.sbis.widget_player.layout.widget.WidgetContext
import ru.gardetra.sbis.widget_player.layout.widget.WidgetRenderer
import ru.gardetra.sbis.widget_player.util.setDefaultWidgetLayoutParams
import ru.gardetra.sbis.widget_player.widget.image.ImageOptions

internal class VideoAttachmentRenderer(
    context: WidgetContext,
    options: VideoAttachmentOptions,
    imageOptions: ImageOptions,
) : BaseMviView<Any, VideoAttachmentEventProvider.Event>(), WidgetRenderer<VideoAttachmentElement>,
    VideoAttachmentEventProvider {

    override val view: VideoAttachmentView = VideoAttachmentView(context).apply {
        val imageVerticalMarginPx = imageOptions.verticalMargin.getValuePx(context)
        // Both vertical margins take the same image margin, so a video card is spaced like an
        // image.
        setDefaultWidgetLayoutParams().apply {
            topMargin = imageVerticalMarginPx
            bottomMargin = imageVerticalMarginPx
        }

        val placeholderColor = imageOptions.placeholderColor.getValue(context)
        val drawable = ColorDrawable(placeholderColor)
        // A plain color fills the preview until the image loads, and the drawable's own string
        // form serves as the placeholder id.
        setPlaceholderImage(
            AttachmentPreviewPlaceholder.ByDrawable(
                id = drawable.toString(),
                drawable = drawable
            )
        )

        setFadeDuration(imageOptions.fadeDurationMillis)
        previewAspectRatio = options.previewAspectRatio
        maxHeight = options.maxHeight.getValuePx(context)

        setClickHandler(object : AttachmentClickHandler {
            override fun onAttachmentClick(model: AttachmentModel) {
                dispatch(VideoAttachmentEventProvider.Event.VideoClicked(model))
            }
        })
    }

    override fun render(element: VideoAttachmentElement) {
        // The view model may be null when the factory found no usable resource.
        view.setViewModel(element.attachmentVM)
    }
}
