/*
 * Wraps the Compose switch in a FrameLayout: every setting lives in one observable SwitchState,
 * and each setter swaps in a modified copy so the ComposeView recomposes. Both taps and
 * programmatic writes of value pass through updateValue, which calls the single listener only when
 * the value really changes.
 */
package ru.gardetra.sbis.sbis_switch

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.widget.FrameLayout
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.platform.ComposeView
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityConfigurator
import ru.gardetra.sbis.design.custom_view_tools.utils.accessibility.AccessibilityTool
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.sbis_switch.api.base.SwitchOnChangeListener
import ru.gardetra.sbis.sbis_switch.api.base.SwitchTitlePosition
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValidationStatus
import ru.gardetra.sbis.sbis_switch.api.base.SwitchValueAnimation
import ru.gardetra.sbis.sbis_switch.api.compose.SwitchState
import ru.gardetra.sbis.sbis_switch.api.view.SwitchApi
import ru.gardetra.sbis.sbis_switch.view.Switch

/**
 * Кастомное view круглого селектора с возможностью установки заголовка.
 */
class Switch @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : FrameLayout(context, attrs), SwitchApi {

    private var listener: SwitchOnChangeListener? = null

    private val composeView: ComposeView = ComposeView(context).apply {
        id = R.id.switch_view
    }

    /**
     * Snapshot state read by the composable; it must be replaced, never mutated in place, for
     * Compose to notice a change.
     */
    private var state by mutableStateOf(SwitchState())

    init {
        clipChildren = false
        clipToPadding = false
        context.obtainStyledAttributes(attrs, R.styleable.Switch, 0, 0).run {
            // Each attribute falls back to the current value when absent; value goes through
            // updateValue, and no listener is set yet, so nothing is notified.
            value = getBoolean(R.styleable.Switch_android_checked, value)
            isViewEnabled = getBoolean(R.styleable.Switch_android_enabled, isViewEnabled)
            title = getText(R.styleable.Switch_android_text)?.toString()?.let(PlatformSbisString::Value)
            // Defaults to true; dispatchTouchEvent uses this flag to drop all touches.
            isClickable = getBoolean(R.styleable.Switch_android_clickable, true)
            recycle()
        }
        composeView.setContent {
            // updateValue runs before performClick, so click listeners already read the new value.
            Switch(
                state,
                onValueChange = {
                    updateValue(it)
                    performClick()
                },
            )
        }
        addView(composeView, LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT)
        AccessibilityTool.configure(this, config = {
            AccessibilityConfigurator.Configuration("switch", "value=$value")
        })
    }

    private fun updateValue(value: Boolean) {
        // Equal values are ignored, so setting true on a switch that is already on neither copies
        // state nor calls the listener.
        if (state.value != value) {
            state = state.copy(value = value)
            listener?.onValueChanged(value)
        }
    }

    /**
     * Returning false without dispatching keeps touches from reaching the ComposeView, so a
     * non-clickable switch cannot be toggled by hand even while it is enabled.
     */
    override fun dispatchTouchEvent(ev: MotionEvent): Boolean = if (isClickable) {
        super.dispatchTouchEvent(ev)
    } else {
        false
    }

    override var multiline: Boolean
        get() = state.multiline
        set(value) {
            state = state.copy(multiline = value)
        }

    override var resetValue: Boolean?
        get() = state.resetValue
        set(value) {
            state = state.copy(resetValue = value)
        }

    override var title: PlatformSbisString?
        get() = state.title
        set(value) {
            state = state.copy(title = value)
        }

    override var titlePosition: SwitchTitlePosition
        get() = state.titlePosition
        set(value) {
            state = state.copy(titlePosition = value)
        }

    override var validationStatus: SwitchValidationStatus
        get() = state.validationStatus
        set(value) {
            state = state.copy(validationStatus = value)
        }

    override var value: Boolean
        get() = state.value
        set(value) {
            updateValue(value)
        }

    override var valueAnimation: SwitchValueAnimation
        get() = state.valueAnimation
        set(value) {
            state = state.copy(valueAnimation =  value)
        }

    /**
     * Backed by the platform enabled flag; writing it calls the setEnabled override below, which
     * also updates state.
     */
    override var isViewEnabled: Boolean
        get() = isEnabled
        set(value) {
            isEnabled = value
        }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Mirrors the flag into state so the composable redraws as enabled or disabled.
        state = state.copy(isViewEnabled = enabled)
    }

    override fun setOnValueChangedListener(listener: SwitchOnChangeListener?) {
        // Only one listener is kept; a later call, including the one from the data binding
        // adapter, replaces the previous listener.
        this.listener = listener
    }
}
