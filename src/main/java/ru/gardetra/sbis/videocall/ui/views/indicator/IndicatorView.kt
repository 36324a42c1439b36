/*
 * Hosts a single child view chosen by the current Indicator. setViewModel hides the frame on null;
 * otherwise it shows the frame and swaps the child only when the new model differs by equality
 * from the stored one. The microphone icon is centered at its natural size, while the progress and
 * speech views fill the frame.
 */
package ru.gardetra.sbis.videocall.ui.views.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = ru.gardetra.sbis.videocall.R.attr.indicatorStyle,
    @StyleRes defStyleRes: Int = ru.gardetra.sbis.videocall.R.style.IndicatorStyle
) : FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Last applied model, compared in setViewModel so the child view is not rebuilt needlessly.
     */
    private var indicator: Indicator? = null

    private fun createMicrophoneOffView() = SbisTextView(context).apply {
        setSabyIcon(SabyIcon.Icon.microphoneFillOff)
        setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
        layoutParams = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            .apply {
                gravity = Gravity.CENTER
            }
    }

    private fun createProgressView() = ProgressIndicatorView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    private fun createSpeechIndicatorView() = SpeechIndicatorView(context).apply {
        layoutParams = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
    }

    fun setViewModel(model: Indicator?) {
        if (model != null) {
            visibility = View.VISIBLE
            // Equal models keep the existing child view and its state.
            if (this.indicator != model) {
                val view = when(model) {
                    MicrophoneOff -> {
                        createMicrophoneOffView()
                    }
                    Progress -> {
                        createProgressView()
                    }
                    is Speech -> {
                        createSpeechIndicatorView()
                    }
                }
                // Only one child is kept: the old indicator view is removed before the new one is
                // added.
                removeAllViews()
                addView(view)
            }
        } else {
            // The child view stays attached while hidden and only visibility changes; the null is
            // still stored below.
            visibility = View.GONE
        }
        this.indicator = model
    }
}
