/*
 * Hosts one indicator child chosen from an Indicator model. setViewModel maps MicrophoneOff,
 * Speech and Progress to a newly built white microphone icon, SpeechIndicatorView or
 * ProgressIndicatorView, and makes it the container's only child. The last model is kept in
 * indicator, so a repeated call with an equal model leaves the current child untouched. Passing
 * null hides the container.
 */
package ru.gardetra.sbis.videocall.v2.ui.views.indicator

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.sbis_text_view.SbisTextView
import ru.gardetra.sbis.design.sbis_text_view.setSabyIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.videocall.ui.views.indicator.Indicator
import ru.gardetra.sbis.videocall.ui.views.indicator.MicrophoneOff
import ru.gardetra.sbis.videocall.ui.views.indicator.Progress
import ru.gardetra.sbis.videocall.ui.views.indicator.Speech

/**
 * View-контейнер для отображения [Indicator]а, при смене которого берется соответствующий [View].
 * @constructor Создает экземпляр контейнера.
 */
class IndicatorView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int = ru.gardetra.sbis.videocall.R.attr.indicatorStyle,
    @StyleRes defStyleRes: Int = ru.gardetra.sbis.videocall.R.style.IndicatorStyle
) :
    FrameLayout(context, attrs, defStyleAttr, defStyleRes) {

    /**
     * Last model passed to setViewModel. After a null call it is null, so the next non-null model
     * always builds a fresh child.
     */
    private var indicator: Indicator? = null

    /**
     * Renders the icon glyph as white text at its natural size, centred in the container. The two
     * drawn indicators instead fill the whole container.
     */
    private fun createMicrophoneOffView(): View = SbisTextView(context).apply {
        setSabyIcon(SabyIcon.Icon.microphoneFillOff)
        setTextColor(ContextCompat.getColor(context, R.color.text_color_white))
        layoutParams = LayoutParams(
            LayoutParams.WRAP_CONTENT,
            LayoutParams.WRAP_CONTENT
        ).apply {
            gravity = Gravity.CENTER
        }
    }

    private fun createProgressView(): View =
        ProgressIndicatorView(context)
            .apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            }

    private fun createSpeechIndicatorView(): View =
        SpeechIndicatorView(context)
            .apply {
                layoutParams = LayoutParams(
                    LayoutParams.MATCH_PARENT,
                    LayoutParams.MATCH_PARENT
                )
            }

    /**
     * Устанавливает [Indicator], определяющий вью.
     */
    fun setViewModel(model: Indicator?) {
        if (model != null) {
            visibility = VISIBLE
            // Models are compared with equals, so the child is rebuilt only when the model
            // changes. An equal model keeps the running child and its state.
            if (indicator != model) {
                val view = when(model) {
                    MicrophoneOff -> createMicrophoneOffView()
                    is Speech -> createSpeechIndicatorView()
                    Progress -> createProgressView()
                }
                // Clearing first keeps exactly one child and detaches the previous indicator. For
                // ProgressIndicatorView, detaching is what stops its posted animation callbacks.
                removeAllViews()
                addView(view)
            }
        } else {
            // Hiding leaves the old child in place. It is replaced only when the next non-null
            // model differs from the stored one.
            visibility = GONE
        }
        indicator = model
    }
}
