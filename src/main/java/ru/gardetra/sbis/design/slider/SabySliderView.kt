/*
 * A view that keeps single-value slider settings in a Compose-observable SliderState and draws
 * them through SabySlider. Writes to value or base settings assign a new copy of the state, which
 * recomposes readers. Changes coming from the composable notify the external listener before the
 * stored value is replaced. The content description adds the current value to the parent's JSON.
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
import ru.gardetra.sbis.design.slider.api.compose.BaseSliderState
import ru.gardetra.sbis.design.slider.api.compose.SliderState
import ru.gardetra.sbis.design.slider.api.view.SliderViewApi
import ru.gardetra.sbis.design.slider.view.BaseSliderView

/**
 * Класс автономного сбис-слайдера для задания одного значения.
 *
 * Позволяет настраивать стандартные параметры слайдера.
 *
 * @property state модель, содержащая параметры, предназначенные для настройки слайдера.
 */
public class SabySliderView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : BaseSliderView(context, attrs), SliderViewApi {

    private var listener: SliderOnChangeListener<Float>? = null
    /**
     * Starts at 0. Updates must assign a new instance for the change to be observed.
     */
    private var state: SliderState by mutableStateOf(SliderState(0f))

    /** @SelfDocumented */
    public override fun buildContentDescription(): JSONObject {
        // For example, a value of 25.5 adds currentValue 25.5 to the parent's object.
        return super.buildContentDescription()
            .put("currentValue", value)
    }

    override var value: Float
        get() = state.value
        set(value) {
            state = state.copy(value = value)
        }

    override fun setOnChangeListener(onChangeListener: SliderOnChangeListener<Float>?) {
        // The remembered callback reads this field at change time, so null or a new listener
        // applies immediately.
        this.listener = onChangeListener
    }

    override fun updateBaseState(newState: BaseSliderState) {
        // value is left out of the copy, so the current position is kept.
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
        SabySlider(
            state = state,
            // Текущий слушатель читается в момент изменения, а не при композиции.
            listener = remember(this) {
                SliderOnChangeListener { value ->
                    listener?.onValueChanged(value)
                    // The listener runs first, so during onValueChanged the value property still
                    // returns the old number.
                    state = state.copy(value = value)
                }
            }
        )
    }
}
