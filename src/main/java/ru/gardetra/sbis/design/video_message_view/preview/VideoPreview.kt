/*
 * Shows a video's length as minutes and seconds in one text view placed at the start of a frame.
 * setData stores the data and rewrites that text; null data clears it.
 */
package ru.gardetra.sbis.design.video_message_view.preview

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.widget.FrameLayout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.video_message_view.preview.data.VideoPreviewData

/**
 * Предпросмотр видео: длительность видео из [VideoPreviewData].
 */
class VideoPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs) {

    /**
     * Created once and added to the frame during construction; later calls only change its text.
     */
    private val durationView = SbisTextView(context).apply {
        setTextColor(TextColor.DEFAULT.getColor(context))
    }.also { addView(it, LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.START)) }

    /** Текущие данные предпросмотра. */
    var data: VideoPreviewData? = null
        private set

    /**
     * Установить данные предпросмотра, null - пустой предпросмотр.
     */
    fun setData(data: VideoPreviewData?) {
        // Stored before the text is rebuilt, so data always matches what is shown; null data gives
        // an empty string through orEmpty.
        this.data = data
        // Minutes are not wrapped into hours: 125 gives "2:05".
        durationView.text = data?.duration?.let { String.format("%d:%02d", it / 60, it % 60) }.orEmpty()
    }
}
