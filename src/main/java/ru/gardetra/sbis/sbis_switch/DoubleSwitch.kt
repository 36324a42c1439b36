/*
 * Hosts the Compose double switch inside a FrameLayout and keeps all of its options in one
 * immutable DoubleSwitchState held as Compose state. Each property setter swaps in a copy of that
 * state, and the switch then recomposes from the new copy. Taps from the Compose switch and writes
 * to value both go through updateValue, so the listener hears only real changes. The accessibility
 * description is built from the current titles and value.
 */
package ru.gardetra.sbis.sbis_switch

import android.content.Context
import android.util.AttributeSet
import android.widget.FrameLayout

import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView

import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sbis_switch.api.base.SwitchOnChangeListener
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValidationStatus
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation
import ru.gardetra.sbis.sbis_switch.api.compose.DoubleSwitchState
import ru.gardetra.sbis.sbis_switch.api.view.DoubleSwitchApi
import ru.gardetra.sbis.sbis_switch.view.DoubleSwitch as ComposeDoubleSwitch

/**
 * Реализация View для "двухсторонего переключателя (тумблера)".
 */
class DoubleSwitch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), DoubleSwitchApi {

    private var listener: SwitchOnChangeListener? = null
    private val composeView = ComposeView(context).also { it.id = R.id.double_switch_view }
    /**
     * Only reassigning this delegate triggers recomposition of the content set in init, which is
     * why every setter below writes a copy instead of changing the state in place.
     */
    private var state by mutableStateOf(DoubleSwitchState())

    init {
        // Both flags let the switch content draw beyond this layout's bounds and padding.
        clipChildren = false
        clipToPadding = false
        composeView.setContent {
            ComposeDoubleSwitch(
                state,
                { newValue ->
                    updateValue(newValue)
                    // Runs after updateValue, so click listeners already see the new value, and it
                    // runs on every tap even when the value did not change.
                    performClick()
                }
            )
        }
        addView(composeView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        AccessibilityTool.configure(this, config = {
            AccessibilityConfigurator.Configuration(
                "switch",
                "stateOffTitle=" + state.stateOffTitle?.getString(context) +
                        ",stateOnTitle=" + state.stateOnTitle?.getString(context) +
                        ",value=" + value
            )
        })
    }

    private fun updateValue(newValue: Boolean) {
        // Writing the current value again, such as true over true, leaves the state alone and does
        // not call the listener.
        if (state.value != newValue) {
            state = state.copy(value = newValue)
            listener?.onValueChanged(newValue)
        }
    }

    //region options
    override var isViewEnabled: Boolean
        get() = isEnabled
        set(value) { isEnabled = value }

    /**
     * Programmatic writes also notify the listener, unlike the other option setters.
     */
    override var value: Boolean
        get() = state.value
        set(newValue) {
            updateValue(newValue)
        }

    override var validationStatus: SwitchValidationStatus
        get() = state.validationStatus
        set(newStatus) {
            state = state.copy(validationStatus = newStatus)
        }

    override var stateOffTitle: PlatformSbisString?
        get() = state.stateOffTitle
        set(title) {
            state = state.copy(stateOffTitle = title)
        }

    override var stateOnTitle: PlatformSbisString?
        get() = state.stateOnTitle
        set(title) {
            state = state.copy(stateOnTitle = title)
        }

    override var resetValue: Boolean?
        get() = state.resetValue
        set(value) {
            state = state.copy(resetValue = value)
        }

    override var valueAnimation: SwitchValueAnimation
        get() = state.valueAnimation
        set(animation) {
            state = state.copy(valueAnimation = animation)
        }

    override var multiline: Boolean
        get() = state.multiline
        set(value) {
            state = state.copy(multiline = value)
        }

    /**
     * The isViewEnabled setter also reaches this method through isEnabled, so the View flag and
     * the Compose state stay in step.
     */
    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        state = state.copy(isViewEnabled = enabled)
    }

    /**
     * Holds one listener; a new one replaces the old, and null stops notifications.
     */
    override fun setOnValueChangedListener(listener: SwitchOnChangeListener?) {
        this.listener = listener
    }
    //endregion
}
