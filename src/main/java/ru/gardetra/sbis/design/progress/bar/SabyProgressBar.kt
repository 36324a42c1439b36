/*
 * Wraps the composable progress bar in a classic Android View, so the bar can be used in XML and
 * view code. A single Compose state object holds every display parameter. The getters read from
 * it, and each setter replaces it with a modified copy, which makes the embedded ComposeView
 * recompose. Accessibility gets a JSON description built from the same state.
 */
package ru.gardetra.sbis.design.progress.bar

import android.content.Context
import android.util.AttributeSet
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import kotlin.jvm.JvmOverloads
import org.json.JSONObject
import ru.gardetra.sbis.design.progress.R
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarLayout
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarSize
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarStyle
import ru.gardetra.sbis.design.progress.bar.api.ProgressBarTrackStyle
import ru.gardetra.sbis.design.progress.bar.api.compose.SabyProgressBarState
import ru.gardetra.sbis.design.progress.bar.api.view.SabyProgressBarViewApi

/**
 * View реализация прогресс бара.
 */
class SabyProgressBar @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SabyProgressBarViewApi {

    /**
     * mutableStateOf lets the ComposeView content observe reassignments. The start value has
     * progress 0, with every other field at the state class defaults.
     */
    private var state by mutableStateOf(SabyProgressBarState(progress = 0))

    /**
     * @inheritDoc
     */
    override val layout: ProgressBarLayout get() = state.layout

    /**
     * @inheritDoc
     */
    override val progress: Int get() = state.progress

    /**
     * @inheritDoc
     */
    override val progressStyle: ProgressBarStyle get() = state.progressStyle

    /**
     * @inheritDoc
     */
    override val size: ProgressBarSize get() = state.size

    /**
     * @inheritDoc
     */
    override val trackStyle: ProgressBarTrackStyle get() = state.trackStyle

    init {
        // The ComposeView is added as a child filling the whole frame, in both width and height.
        ComposeView(context).apply {
            id = R.id.design_progress_bar_internal_view

            // The lambda reads the delegated property on each recomposition, so it picks up the
            // latest state rather than the one captured at init.
            setContent { SabyProgressBar(state = state) }
        }.also { view ->
            addView(view, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        }
    }

    /**
     * @inheritDoc
     */
    override fun setLayout(layout: ProgressBarLayout) {
        state = state.copy(layout = layout)
    }

    /**
     * @inheritDoc
     */
    override fun setProgress(percentPoints: Int) {
        // This overload always turns animation off, so the bar jumps straight to the new value.
        state = state.copy(progress = percentPoints, isAnimateChangeValue = false)
    }

    /**
     * @inheritDoc
     */
    override fun setProgressStyle(progressStyle: ProgressBarStyle) {
        state = state.copy(progressStyle = progressStyle)
    }

    /**
     * @inheritDoc
     */
    override fun setSize(size: ProgressBarSize) {
        state = state.copy(size = size)
    }

    /**
     * @inheritDoc
     */
    override fun setTrackStyle(trackStyle: ProgressBarTrackStyle) {
        state = state.copy(trackStyle = trackStyle)
    }

    /**
     * Установить значение прогресса процент.
     * @param progress значение прогресса
     * @param animate флаг анимации установки значения
     */
    override fun setProgress(progress: Int, animate: Boolean) {
        // The animate flag stays in the state until the next setProgress call, so later style or
        // size changes carry the same flag.
        state = state.copy(progress = progress, isAnimateChangeValue = animate)
    }

    override fun onInitializeAccessibilityNodeInfo(info: AccessibilityNodeInfo?) {
        super.onInitializeAccessibilityNodeInfo(info)
        // Any content description set earlier is overwritten with the JSON string.
        info?.contentDescription = buildContentDescription()
    }

    /**
     * For example, progress 54 with only a right text "Progress 54%" gives
     * {"progress":54,"rightInfo":"Progress 54%"}. JSONObject.put with a null value removes the
     * key, so a missing info text leaves out that key entirely.
     */
    private fun buildContentDescription(): String =
        JSONObject()
            .put("progress", progress)
            .put("leftInfo", layout.infoLeft?.getInfoText(progress))
            .put("rightInfo", layout.infoRight?.getInfoText(progress))
            .toString()
}
