package ru.gardetra.sbis.design.audio_player_view.view.preview.children

import android.content.Context
import android.util.TypedValue
import android.view.ViewGroup
import androidx.annotation.ColorInt
import ru.gardetra.sbis.communication_decl.communicator.media.waveform.WaveformUtils
import ru.gardetra.sbis.design.audio_player_view.R
import ru.gardetra.sbis.design.audio_player_view.view.player.children.WaveformView
import ru.gardetra.sbis.design.custom_view_tools.utils.MeasureSpecUtils
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.custom_view_tools.utils.layout
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.design.utils.extentions.getDrawableFrom

/**
 * Horizontal pill that holds a fixed-width waveform on the left and a duration label on the right,
 * sized from the label's natural height.
 */
class WaveformWithDuration @JvmOverloads constructor(context: Context) :
    ViewGroup(
        context
    ) {

    private val waveformView: WaveformView
    private val duration: SbisTextView

    init {
        waveformView = WaveformView(context).also {
            it.isClickable = false
            // Vertical padding is cleared so the waveform fills the exact height that onMeasure
            // gives it.
            it.setPadding(it.paddingLeft, 0, it.paddingRight, 0)
            addView(it)
        }
        duration = SbisTextView(
            context
        ) {
            this@WaveformWithDuration.addView(this)
        }
        background = context.getDrawableFrom(R.drawable.design_audio_preview_waveform_duration_bg)
        // onMeasure and onLayout both use these paddings: Offset.S on the left and right, and
        // Offset.X2S on the top and bottom.
        setPadding(Offset.S.getDimenPx(context), Offset.X2S.getDimenPx(context), Offset.S.getDimenPx(context), Offset.X2S.getDimenPx(context))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        // Children keep their measured sizes, and the label starts at the waveform's right edge,
        // so there is no gap between them.
        waveformView.layout(paddingStart, paddingTop)
        duration.layout(waveformView.right, paddingTop)
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // The label is measured first and unconstrained, because its height sets the waveform's
        // exact height.
        duration.measure(
            MeasureSpecUtils.makeUnspecifiedSpec(),
            MeasureSpecUtils.makeUnspecifiedSpec()
        )
        waveformView.measure(
            MeasureSpecUtils.makeExactlySpec(
                dp(32)
            ),
            MeasureSpecUtils.makeExactlySpec(duration.measuredHeight)
        )
        // The parent's specs are ignored, so the view is always content plus padding, whatever
        // space the parent offers.
        setMeasuredDimension(
            waveformView.measuredWidth + duration.measuredWidth + paddingStart + paddingEnd,
            duration.measuredHeight + paddingTop + paddingBottom
        )
    }

    fun setDuration(durationSeconds: Int) {
        // Splits the value into whole minutes and seconds; for example, 125 gives 2 and 5, which
        // is shown as "2:05", and 3600 is shown as "60:00".
        val m = durationSeconds / 60
        val s = durationSeconds % 60
        duration.text = String.format("%d:%02d", m, s)
    }

    /** Цвет текста длительности. */
    fun setTextColor(@ColorInt color: Int) {
        duration.setTextColor(color)
    }

    fun setTextSize(textSize: Float) {
        // The size is read as raw pixels, not sp.
        duration.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }

    fun setWaveform(waveform: ByteArray?) {
        // Null falls back to the WaveformUtils empty waveform, so the view always receives an
        // array.
        waveformView.setWaveform(waveform ?: WaveformUtils.getEmptyWaveform())
    }
}
