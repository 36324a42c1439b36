/*
 * Hosts a Compose-drawn slider inside a FrameLayout and keeps every setting in one immutable
 * BaseSliderState snapshot. Each setter, including those on the nested scale, tooltip, track and
 * marker objects, swaps in a copied snapshot and hands it to updateBaseState, which subclasses
 * implement to feed their composition. Getters read straight from the snapshot, so they return the
 * last value written. Subclasses also supply the drawn content through СreateSlider, which is
 * registered once in init.
 */
package ru.gardetra.sbis.design.slider.view

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.ComposeView
import org.json.JSONObject
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.slider.api.base.MarkerSize
import ru.gardetra.sbis.design.slider.api.base.ScaleMode
import ru.gardetra.sbis.design.slider.api.base.SliderFormatter
import ru.gardetra.sbis.design.slider.api.base.SliderInterval
import ru.gardetra.sbis.design.slider.api.base.SliderOrientation
import ru.gardetra.sbis.design.slider.api.base.TooltipPosition
import ru.gardetra.sbis.design.slider.api.base.TrackStyle
import ru.gardetra.sbis.design.slider.api.base.TrackThickness
import ru.gardetra.sbis.design.slider.api.compose.BaseSliderState
import ru.gardetra.sbis.design.slider.api.compose.MarkerState
import ru.gardetra.sbis.design.slider.api.compose.ScaleState
import ru.gardetra.sbis.design.slider.api.compose.TooltipState
import ru.gardetra.sbis.design.slider.api.compose.TrackState
import ru.gardetra.sbis.design.slider.api.view.BaseSliderViewApi
import ru.gardetra.sbis.design.slider.api.view.MarkerApi
import ru.gardetra.sbis.design.slider.api.view.ScaleApi
import ru.gardetra.sbis.design.slider.api.view.TooltipApi
import ru.gardetra.sbis.design.slider.api.view.TrackApi
import ru.gardetra.sbis.design.theme.VerticalPosition
import ru.gardetra.sbis.design.theme.global_variables.FontSize

/**
 * Базовый View для слайдера. Хранит в себе контроллеры и Compose View.
 */
@Suppress("LeakingThis")
abstract class BaseSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : FrameLayout(context, attrs), BaseSliderViewApi {

    private val composeView = ComposeView(context)
    /**
     * Replaced as a whole on every change and never mutated in place; it starts from
     * BaseSliderState defaults.
     */
    private var state = BaseSliderState()

    init {
        // With clipping off, anything the slider draws beyond this view's bounds or into its
        // padding stays visible.
        clipChildren = false
        clipToPadding = false
        // Only registers the composable: the subclass's СreateSlider runs when the ComposeView
        // composes, not during construction.
        composeView.setContent {
            СreateSlider()
        }
        addView(composeView, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT))
        // The configuration is passed as a lambda, so the description string is built when the
        // configurator invokes it, not at this point.
        AccessibilityTool.configure(this, config = {
            AccessibilityConfigurator.Configuration(autotestContentDescription, null)
        })
    }

    /**
     * Метод для построения autotestContentDescription.
     */
    open fun buildContentDescription(): JSONObject {
        // Subclasses can override, call super and add keys. For example, with min 0, max 100, step
        // 0.5, a visible marker and readOnly false, the object carries those five values under the
        // keys below.
        return JSONObject()
            .put("minValue", minValue)
            .put("maxValue", maxValue)
            .put("step", step)
            .put("markerVisible", marker.isVisible)
            .put("readOnly", readOnly)
    }

    /**
     * Rebuilt on every read, so it always matches the current snapshot; nothing is cached.
     */
    internal val autotestContentDescription: String
        get() = buildContentDescription().toString()

    /** @SelfDocumented */
    override var intervals: List<SliderInterval>
        get() = state.intervals
        set(value) {
            // Every setter follows the same order: store the new snapshot first, then notify, so
            // updateBaseState and the getters agree. There is no equality check, so assigning the
            // current value still triggers an update.
            state = state.copy(intervals = value)
            updateBaseState(state)
        }

    /** @SelfDocumented */
    override var maxValue: Int
        get() = state.maxValue
        set(value) {
            state = state.copy(maxValue = value)
            updateBaseState(state)
        }

    /** @SelfDocumented */
    override var minValue: Int
        get() = state.minValue
        set(value) {
            // The bounds are stored independently. Setting min and then max notifies the subclass
            // twice, the first time with the new min and the old max.
            state = state.copy(minValue = value)
            updateBaseState(state)
        }

    /** @SelfDocumented */
    override var orientation: SliderOrientation
        get() = state.orientation
        set(value) {
            state = state.copy(orientation = value)
            updateBaseState(state)
        }

    /** @SelfDocumented */
    override var readOnly: Boolean
        get() = state.readOnly
        set(value) {
            state = state.copy(readOnly = value)
            updateBaseState(state)
        }

    /** @SelfDocumented */
    override var step: Float
        get() = state.step
        set(value) {
            state = state.copy(step = value)
            updateBaseState(state)
        }

    /** @SelfDocumented */
    override var isBorderVisible: Boolean
        get() = state.isBorderVisible
        set(value) {
            state = state.copy(isBorderVisible = value)
            updateBaseState(state)
        }

    /** @SelfDocumented */
    override val scale: ScaleApi = object : ScaleApi {

        // Nested settings copy both the inner part and the outer snapshot, so the top-level state
        // object changes whenever any sub-setting changes.
        override var fontSize: FontSize
            get() = state.scale.fontSize
            set(value) {
                state = state.copy(scale = state.scale.copy(fontSize = value))
                updateBaseState(state)
            }

        override var labelFormatter: SliderFormatter
            get() = state.scale.labelFormatter
            set(value) {
                state = state.copy(scale = state.scale.copy(labelFormatter = value))
                updateBaseState(state)
            }

        override var mode: ScaleMode
            get() = state.scale.mode
            set(value) {
                state = state.copy(scale = state.scale.copy(mode = value))
                updateBaseState(state)
            }

        override var position: VerticalPosition
            get() = state.scale.position
            set(value) {
                state = state.copy(scale = state.scale.copy(position = value))
                updateBaseState(state)
            }

        // Null is stored as given; this class does not decide what a missing scale step means.
        override var step: Float?
            get() = state.scale.step
            set(value) {
                state = state.copy(scale = state.scale.copy(step = value))
                updateBaseState(state)
            }
    }

    /** @SelfDocumented */
    override val tooltip: TooltipApi = object : TooltipApi {

        override var fontSize: FontSize
            get() = state.tooltip.fontSize
            set(value) {
                state = state.copy(tooltip = state.tooltip.copy(fontSize = value))
                updateBaseState(state)
            }

        override var formatter: SliderFormatter
            get() = state.tooltip.formatter
            set(value) {
                state = state.copy(tooltip = state.tooltip.copy(formatter = value))
                updateBaseState(state)
            }

        override var position: TooltipPosition
            get() = state.tooltip.position
            set(value) {
                state = state.copy(tooltip = state.tooltip.copy(position = value))
                updateBaseState(state)
            }

        // Tooltip visibility lives in its own sub-state, separate from the marker's visibility.
        override var isVisible: Boolean
            get() = state.tooltip.isVisible
            set(value) {
                state = state.copy(tooltip = state.tooltip.copy(isVisible = value))
                updateBaseState(state)
            }
    }

    /** @SelfDocumented */
    override val track: TrackApi = object : TrackApi {

        override var style: TrackStyle
            get() = state.track.style
            set(value) {
                state = state.copy(track = state.track.copy(style = value))
                updateBaseState(state)
            }

        // Track settings change only the track part of the snapshot; scale, tooltip and marker
        // values are carried over unchanged by copy.
        override var thickness: TrackThickness
            get() = state.track.thickness
            set(value) {
                state = state.copy(track = state.track.copy(thickness = value))
                updateBaseState(state)
            }
    }

    /** @SelfDocumented */
    override val marker: MarkerApi = object : MarkerApi {

        override var size: MarkerSize
            get() = state.marker.size
            set(value) {
                state = state.copy(marker = state.marker.copy(size = value))
                updateBaseState(state)
            }

        override var isVisible: Boolean
            get() = state.marker.isVisible
            set(value) {
                // This flag is also read by buildContentDescription, so toggling it changes the
                // autotest description.
                state = state.copy(marker = state.marker.copy(isVisible = value))
                updateBaseState(state)
            }
    }

    /**
     * Метод для установки BaseSliderState.
     */
    internal abstract fun updateBaseState(newState: BaseSliderState)

    /**
     * Supplies the UI placed in composeView; it should read the state most recently passed to
     * updateBaseState.
     */
    @Composable
    internal abstract fun СreateSlider()
}
