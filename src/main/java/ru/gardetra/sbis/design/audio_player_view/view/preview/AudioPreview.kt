/*
 * Shows a one-line preview of a voice message: a waveform with its duration and, when there is
 * recognized text, that text to its right. setData fills both parts and applyTheme colors them.
 * When measuring, the waveform keeps its natural size and the text gets only the width left under
 * the parent's limit, so long text is cut with an ellipsis.
 */
package ru.gardetra.sbis.design.audio_player_view.view.preview

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import kotlin.math.max
import ru.gardetra.sbis.design.audio_player_view.view.preview.children.WaveformWithDuration
import ru.gardetra.sbis.design.audio_player_view.view.preview.data.AudioPreviewData
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.design.theme.res.getColor
import ru.gardetra.sbis.design.theme.runtime.ThemeModel

/**
 * Предпросмотр аудиосообщения: осциллограмма с длительностью и, если есть, распознанный текст
 * в одну строку справа от неё.
 */
class AudioPreview @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ViewGroup(context, attrs) {

    private val waveformWithDuration = WaveformWithDuration(context).also { addView(it) }

    private val recognizedTextView = SbisTextView(context).apply {
        maxLines = 1
        ellipsize = TextUtils.TruncateAt.END
        setTextColor(TextColor.DEFAULT.getColor(context))
        // The text view starts gone and is shown only by setData when there is recognized text.
        isVisible = false
    }.also { addView(it) }

    private val textOffset = Offset.S.getDimenPx(context)

    /**
     * Установить данные предпросмотра, null - пустая осциллограмма с нулевой длительностью.
     */
    fun setData(data: AudioPreviewData?) {
        // Null data gives an empty waveform, a duration of 0 and hidden text.
        waveformWithDuration.setWaveform(data?.waveform)
        waveformWithDuration.setDuration(data?.durationSeconds ?: 0)
        recognizedTextView.text = data?.recognizedText
        // isVisible=false makes the view GONE, so the isGone checks in measuring and layout skip
        // the text exactly when it is empty or missing.
        recognizedTextView.isVisible = !data?.recognizedText.isNullOrEmpty()
        requestLayout()
    }

    /**
     * Применить цвета темы [themeModel], null - цвета текущей темы.
     */
    fun applyTheme(themeModel: ThemeModel?) {
        // A null theme model gives null colors, and the default text color of the current theme is
        // used. The waveform's label and the text always get the same color.
        val textColor = TextColor.DEFAULT.getColor(context, themeModel?.colors)
        waveformWithDuration.setTextColor(textColor)
        recognizedTextView.setTextColor(textColor)
    }

    /**
     * The width starts as the padding plus the waveform. The text then adds the offset plus its
     * measured width.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        waveformWithDuration.measure(MeasureSpecUtils.makeUnspecifiedSpec(), MeasureSpecUtils.makeUnspecifiedSpec())
        var width = paddingStart + waveformWithDuration.measuredWidth + paddingEnd
        var contentHeight = waveformWithDuration.measuredHeight
        if (!recognizedTextView.isGone) {
            // Текст занимает место, оставшееся после осциллограммы.
            val availableWidth = MeasureSpec.getSize(widthMeasureSpec) - width - textOffset
            val textWidthSpec = if (MeasureSpec.getMode(widthMeasureSpec) == MeasureSpec.UNSPECIFIED) {
                MeasureSpecUtils.makeUnspecifiedSpec()
            } else {
                MeasureSpecUtils.makeAtMostSpec(max(availableWidth, 0))
            }
            recognizedTextView.measure(textWidthSpec, MeasureSpecUtils.makeUnspecifiedSpec())
            width += textOffset + recognizedTextView.measuredWidth
            contentHeight = max(contentHeight, recognizedTextView.measuredHeight)
        }
        setMeasuredDimension(
            resolveSize(width, widthMeasureSpec),
            resolveSize(paddingTop + contentHeight + paddingBottom, heightMeasureSpec)
        )
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Обе части центрируются по вертикали.
        val centerY = (measuredHeight + paddingTop - paddingBottom) / 2
        waveformWithDuration.layout(paddingStart, centerY - waveformWithDuration.measuredHeight / 2)
        if (!recognizedTextView.isGone) {
            recognizedTextView.layout(
                waveformWithDuration.right + textOffset,
                centerY - recognizedTextView.measuredHeight / 2
            )
        }
    }
}
