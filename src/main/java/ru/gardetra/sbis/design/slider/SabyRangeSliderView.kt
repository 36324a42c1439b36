/*
 * A view that keeps range-slider settings in a Compose-observable RangeSliderState and draws them
 * through SabyRangeSlider. The value setter and updateBaseState replace the state with a modified
 * copy, so any composable reading it recomposes. User changes come back through a remembered
 * callback that first notifies the external listener and then stores the new range. The content
 * description adds both ends of the range to the parent's JSON.
 */
package ru.gardetra.sbis.design.slider

import android.content.Context
import android.util.AttributeSet
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import org.json.JSONObject
import ru.gardetra.sbis.design.slider.api.base.SliderOnChangeListener
import ru.gardetra.sbis.design.slider.api.base.SliderRange
import ru.gardetra.sbis.design.slider.api.compose.BaseSliderState
import ru.gardetra.sbis.design.slider.api.compose.RangeSliderState
import ru.gardetra.sbis.design.slider.api.view.RangeSliderViewApi
import ru.gardetra.sbis.design.slider.view.BaseSliderView

/**
 * Класс автономного сбис-слайдера для задания диапазона значений двумя ручками.
 *
 * Позволяет настраивать стандартные параметры слайдера.
 *
 * @property state модель, содержащая параметры, предназначенные для настройки диапазона-слайдера.
 */
public class SabyRangeSliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseSliderView(context, attrs), RangeSliderViewApi {

    private var listener: SliderOnChangeListener<SliderRange>? = null
    /**
     * Starts with the range 0..0. The mutableStateOf delegate makes each assignment observable to
     * composables that read state, which is why updates assign a new copy instead of mutating.
     */
    private var state: RangeSliderState by mutableStateOf(RangeSliderState(SliderRange(0f, 0f)))

    /** @SelfDocumented */
    public override fun buildContentDescription(): JSONObject {
        // Reads the current range when called. For example, a range of 10..40 adds startValue 10.0
        // and endValue 40.0 to the parent's object.
        return super.buildContentDescription()
            .put("startValue", value.startValue)
            .put("endValue", value.endValue)
    }

    override var value: SliderRange
        get() = state.value
        set(value) {
            // copy keeps every other setting, so changing the value never resets bounds, step or
            // styling.
            state = state.copy(value = value)
        }

    override fun setOnChangeListener(onChangeListener: SliderOnChangeListener<SliderRange>?) {
        // Passing null removes the listener. The callback in СreateSlider reads this field on
        // every change, so a replacement takes effect without recomposition.
        this.listener = onChangeListener
    }

    override fun updateBaseState(newState: BaseSliderState) {
        // value is not in this list, so the current range survives a settings update.
        state = state.copy(
            readOnly = newState.readOnly,
            minValue = newState.minValue,
            maxValue = newState.maxValue,
            scale = newState.scale,
            step = newState.step,
            tooltip = newState.tooltip,
            track = newState.track,
            marker = newState.marker,
            isBorderVisible = newState.isBorderVisible,
            orientation = newState.orientation,
            intervals = newState.intervals,
        )
    }

    @Composable
    override fun СreateSlider() {
        SabyRangeSlider(
            state = state,
            // Текущий слушатель читается в момент изменения, а не при композиции.
            onValueChange = remember(this) {
                // Keyed on this view, so the same callback object is reused across recompositions.
                SliderOnChangeListener { sliderRange ->
                    listener?.onValueChanged(sliderRange)
                    // This runs after the listener, so inside onValueChanged the value property
                    // still returns the previous range.
                    state = state.copy(value = sliderRange)
                }
            }
        )
    }
}
