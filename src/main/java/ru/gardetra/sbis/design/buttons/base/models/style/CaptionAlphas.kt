/*
 * Holds alpha levels for a button's title and icon, each in plain, contrast and transparent
 * variants. Each StateList turns a view state array into an alpha by testing it against the first
 * two COLOR_STATES entries in order, which yield pressed and then disabled, with default as the
 * fallback.
 */
package ru.gardetra.sbis.design.buttons.base.models.style

import androidx.annotation.FloatRange
import androidx.annotation.IntRange

import ru.gardetra.sbis.design.buttons.base.utils.style.COLOR_STATES

public data class CaptionAlphas(
    var title: StateList = StateList(),
    var titleContrast: StateList = StateList(),
    var titleTransparent: StateList = StateList(),
    var icon: StateList = StateList(),
    var iconContrast: StateList = StateList(),
    var iconTransparent: StateList = StateList(),
) {

    /**
     * pressed and disabled take default unless given, so StateList(0.5f) returns 0.5 for every
     * state.
     */
    public data class StateList(
        @FloatRange(from = 0.0, to = 1.0) var default: Float = 1.0f,
        @FloatRange(from = 0.0, to = 1.0) var pressed: Float = default,
        @FloatRange(from = 0.0, to = 1.0) var disabled: Float = default
    ) {

        /**
         * Положительные значения [required] должны присутствовать в массиве, отрицательные - отсутствовать.
         */
        private fun IntArray.matches(required: IntArray): Boolean {
            for (i in required) {
                val satisfied = if (i >= 0) this.contains(i) else !this.contains(-i)

                if (!satisfied) {
                    return false
                }
            }
            // An empty required array has no conditions to fail, so it matches any state.
            return true
        }

        @FloatRange(from = 0.0, to = 1.0)
        public fun getByState(state: IntArray): Float {
            return when {
                // The pressed check runs first, so a state matching both entries yields pressed.
                state.matches(COLOR_STATES[0]) -> pressed
                state.matches(COLOR_STATES[1]) -> disabled
                else -> default
            }
        }

        @IntRange(from = 0, to = 255)
        public fun getByStateHex(state: IntArray): Int {
            // The product is truncated, not rounded: 0.5 gives 127 (from 127.5) and 1.0 gives 255.
            return (getByState(state) * 255).toInt()
        }
    }
}
