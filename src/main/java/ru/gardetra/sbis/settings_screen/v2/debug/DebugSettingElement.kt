/*
 * Draws a debug row as the standard predefined item element. The fixed state is put in a new
 * MutableStateFlow, so the row never changes after it is built. Click handlers pass through
 * unchanged, and null means no handler.
 */
package ru.gardetra.sbis.settings_screen.v2.debug

import kotlinx.coroutines.flow.MutableStateFlow
import ru.gardetra.sbis.settings_screen.v2.sdk.PredefinedVisualElementFactory
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingElement
import ru.gardetra.sbis.settings_screen.v2.sdk.SettingItemState

/**
 * SDK-элемент настроек для debug-экрана.
 *
 * @property state состояние строки.
 */
internal class DebugSettingElement(
    override val id: String,
    private val state: SettingItemState,
    private val onClick: (() -> Unit)?,
    private val onLongClick: (() -> Unit)? = null
) : SettingElement {

    override fun buildVisualElement(
        predefinedVisualElementFactory: PredefinedVisualElementFactory
    ): SettingElement.VisualElement = predefinedVisualElementFactory.createItemVisualElement(
        id = id,
        stateStream = MutableStateFlow(state),
        onClick = onClick,
        onLongClick = onLongClick
    )
}
