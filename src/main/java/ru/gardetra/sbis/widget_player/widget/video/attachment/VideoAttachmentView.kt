/*
 * Card view that sizes a video preview to a fixed aspect ratio under a height cap and keeps its
 * placeholder image. onMeasure takes the available width, limits the height through
 * calculateMeasureHeight, then passes exact specs that fit the ratio. The placeholder set through
 * setPlaceholderImage is stored and pushed to the preview again after every layout pass.
 */
package ru.gardetra.sbis.widget_player.widget.video.attachment

import android.content.Context

import kotlin.math.min

import ru.gardetra.sbis.attachments.ui.preview.preview.AttachmentPreviewPlaceholder
import ru.gardetra.sbis.attachments.ui.view.card.AttachmentCardView
import ru.gardetra.sbis.attachments.ui.viewmodel.base.AttachmentVM
import ru.gardetra.sbis.attachments.ui.viewmodel.card.AttachmentCardViewParams
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils

internal class VideoAttachmentView(
    context: Context
) : AttachmentCardView<AttachmentVM>(context) {

    var previewAspectRatio = 1f
    var maxHeight = Int.MAX_VALUE

    private var placeholder: AttachmentPreviewPlaceholder? = null

    init {
        elevation = 0f
        setViewParams(
            AttachmentCardViewParams(
                isMultipleModeEnabled = false
            )
        )
    }

    /**
     * With no height limit the cap maxHeight is used, which is Int.MAX_VALUE by default, so the
     * height then follows from the width alone. With an exact height the cap is ignored.
     */
    private fun calculateMeasureHeight(heightMeasureSpec: Int): Int {
        return when (MeasureSpec.getMode(heightMeasureSpec)) {
            MeasureSpec.UNSPECIFIED -> {
                maxHeight
            }
            MeasureSpec.EXACTLY -> {
                MeasureSpec.getSize(heightMeasureSpec)
            }
            else -> { // AT_MOST
                min(MeasureSpec.getSize(heightMeasureSpec), maxHeight)
            }
        }
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        placeholder?.let { setPlaceholderImage(it) }
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val width: Int = MeasureSpec.getSize(widthMeasureSpec)
        var height = calculateMeasureHeight(heightMeasureSpec)

        // Example: width 1000, ratio 1.6 and height 500 give 625, which is too tall, so the width
        // becomes 800 and the height 500. With height 700 the size is 1000 by 625.
        val calculatedHeight = (width / previewAspectRatio).toInt()
        val calculatedWidth: Int
        if (calculatedHeight > height) {
            calculatedWidth = (height * previewAspectRatio).toInt()
        } else {
            calculatedWidth = width
            height = calculatedHeight
        }

        super.onMeasure(
            MeasureSpecUtils.makeExactlySpec(calculatedWidth),
            MeasureSpecUtils.makeExactlySpec(height)
        )
    }

    /**
     * The preview takes an unsigned duration, so the Int is converted.
     */
    fun setFadeDuration(durationMs: Int) {
        preview.fadeDuration = durationMs.toUInt()
    }

    fun setPlaceholderImage(placeholder: AttachmentPreviewPlaceholder) {
        preview.placeholder = placeholder
        this.placeholder = placeholder
    }
}
