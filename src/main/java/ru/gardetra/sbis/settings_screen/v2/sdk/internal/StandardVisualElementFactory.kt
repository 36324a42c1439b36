/*
 * Builds SDK-styled setting rows as SettingElement.VisualElement values from state streams and
 * callbacks. Each factory method returns an element whose composable lambda collects the given
 * StateFlows with lifecycle awareness. It then passes the current values to the matching
 * SettingDesignSystem element, which is supplied at render time. A contentType string tags each of
 * the four layouts. Text and binary rows also receive the SettingRouter at render time and bind it
 * into their handlers.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk.internal

import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.settings_screen.v2.sdk.IconElement
import ru.gardetra.sbis.settings_screen.v2.sdk.PredefinedVisualElementFactory
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingDesignSystem
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingItemState
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingRouter

/**
 * Стандартная имплементация [PredefinedVisualElementFactory],
 * создающая [SettingElement.VisualElement] на основе дизайна SDK.
 */
internal object StandardVisualElementFactory : PredefinedVisualElementFactory {

    /**
     * The router parameter of the lambda is ignored here, so clicks go straight to the supplied
     * callbacks. A null onClick or onLongClick is passed through to ItemElement unchanged.
     */
    override fun createItemVisualElement(
        id: Any,
        stateStream: StateFlow<SettingItemState>,
        onClick: (() -> Unit)?,
        onLongClick: (() -> Unit)?
    ): SettingElement.VisualElement {
        return SettingElement.VisualElement(
            id = id,
            contentType = CONTENT_TYPE_ITEM
        ) { modifier, designSystem, _ ->
            val state by stateStream.collectAsStateWithLifecycle()
            designSystem.ItemElement(
                modifier = modifier,
                state = state,
                onClick = onClick,
                onLongClick = onLongClick
            )
        }
    }

    override fun createSwitchItemVisualElement(
        id: Any,
        stateStream: StateFlow<SettingItemState>,
        checkedStream: StateFlow<Boolean>,
        onCheckedChange: (Boolean) -> Unit
    ): SettingElement.VisualElement {
        return SettingElement.VisualElement(
            id = id,
            contentType = CONTENT_TYPE_SWITCH_ITEM
        ) { modifier, designSystem, _ ->
            val state by stateStream.collectAsStateWithLifecycle()
            // Checked state has its own stream, separate from SettingItemState. Like state, it is
            // collected only while the lifecycle is at least STARTED, the default of
            // collectAsStateWithLifecycle.
            val checked by checkedStream.collectAsStateWithLifecycle()
            designSystem.SwitchItemElement(
                modifier = modifier,
                state = state,
                checked = checked,
                onCheckedChange = onCheckedChange
            )
        }
    }

    override fun createTextVisualElement(
        id: Any,
        iconStream: StateFlow<SabyFontIcon?>,
        titleStream: StateFlow<String>,
        onClick: (SettingRouter) -> Unit
    ): SettingElement.VisualElement {
        return SettingElement.VisualElement(
            id = id,
            contentType = "text"
        ) { modifier, designSystem, router ->
            val icon by iconStream.collectAsStateWithLifecycle()
            val title by titleStream.collectAsStateWithLifecycle()
            // A null icon stays null, so TextElement gets no IconElement rather than an empty one.
            val iconElement = icon?.let { IconElement(it) }
            // Keying remember on onClick and router keeps the same zero-argument lambda across
            // recompositions. It is rebuilt only when either key changes, so it always forwards
            // the router passed to this render.
            val handleItemClick = remember(onClick, router) { { onClick(router) } }
            designSystem.TextElement(
                modifier = modifier,
                icon = iconElement,
                title = title,
                onClick = handleItemClick
            )
        }
    }

    override fun createBinaryVisualElement(
        id: Any,
        iconStream: StateFlow<SabyFontIcon?>,
        titleStream: StateFlow<String>,
        stateStream: StateFlow<Boolean>,
        onChange: (Boolean, SettingRouter) -> Unit
    ): SettingElement.VisualElement {
        return SettingElement.VisualElement(
            id = id,
            contentType = "binarySetting"
        ) { modifier, designSystem, router ->
            val icon by iconStream.collectAsStateWithLifecycle()
            val title by titleStream.collectAsStateWithLifecycle()
            val state by stateStream.collectAsStateWithLifecycle()
            val iconElement = icon?.let { IconElement(it) }
            // This uses the same keyed remember. The Boolean reported by BinaryElement is
            // forwarded together with the current router, so onChange(true, router) follows a
            // switch turned on.
            val handleStateChange = remember(onChange, router) {
                { isChecked: Boolean -> onChange(isChecked, router) }
            }
            designSystem.BinaryElement(
                modifier = modifier,
                icon = iconElement,
                title = title,
                checked = state,
                onChange = handleStateChange
            )
        }
    }

    /**
     * These content-type tags apply to item and switch rows. Text and binary rows use the inline
     * literals "text" and "binarySetting" instead.
     */
    private const val CONTENT_TYPE_ITEM = "item"

    private const val CONTENT_TYPE_SWITCH_ITEM = "switchItem"
}
