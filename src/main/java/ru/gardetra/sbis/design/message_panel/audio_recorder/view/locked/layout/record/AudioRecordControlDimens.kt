/*
 * Holds the pixel sizes for laying out the audio record control, resolved from the theme of a
 * given context by the companion factory. Every value except timerDx is read from a theme
 * attribute through ThemeUtil.getDimenPx.
 */
package ru.gardetra.sbis.design.message_panel.audio_recorder.view.locked.layout.record

import android.content.Context
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.custom_view_tools.utils.dp
import ru.gardetra.sbis.design.utils.ThemeUtil

/**
 * All values are in pixels. Being a data class, two instances built from the same theme compare
 * equal.
 */
internal data class AudioRecordControlDimens(
    val fieldHorizontalMargin: Int,
    val fieldVerticalMargin: Int,
    val fieldVerticalMarginSimple: Int,
    val fieldHeight: Int,
    val timerTextMarginBottom: Int,
    val timerDx: Int,
    val waveformStartMargin: Int,
    val waveformEndMargin: Int,
    val waveformVerticalMargin: Int,
    val recordStopButtonSize: Int
) {

    companion object {

        /** Get dimens for [context]. */
        fun create(context: Context): AudioRecordControlDimens {
            // fieldHeight and recordStopButtonSize both read inlineHeight_2xs, and
            // fieldHorizontalMargin and timerTextMarginBottom both read offset_m, so changing
            // either attribute moves both. timerDx is 3.5 dp converted by dp() and then negated,
            // which gives a negative offset.
            return AudioRecordControlDimens(
                fieldHorizontalMargin = ThemeUtil.getDimenPx(context, R.attr.offset_m),
                fieldVerticalMargin = ThemeUtil.getDimenPx(context, R.attr.offset_xs),
                fieldVerticalMarginSimple = ThemeUtil.getDimenPx(context, R.attr.offset_st),
                fieldHeight = ThemeUtil.getDimenPx(context, R.attr.inlineHeight_2xs),
                timerTextMarginBottom = ThemeUtil.getDimenPx(context, R.attr.offset_m),
                timerDx = -dp(context.resources, 3.5F),
                waveformStartMargin = ThemeUtil.getDimenPx(context, R.attr.offset_s),
                waveformEndMargin = ThemeUtil.getDimenPx(context, R.attr.offset_3xs),
                waveformVerticalMargin = ThemeUtil.getDimenPx(context, R.attr.offset_3xs),
                recordStopButtonSize = ThemeUtil.getDimenPx(context, R.attr.inlineHeight_2xs)
            )
        }
    }
}
