/*
 * Declares the ready-made visual elements that a setting can request while building its
 * VisualElement. Each method takes an id, state flows and callbacks, and returns a
 * SettingElement.VisualElement.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk

import kotlinx.coroutines.flow.StateFlow
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

interface PredefinedVisualElementFactory {

    /**
     * The text and binary variants pass a SettingRouter to their callbacks so that a setting can
     * navigate. The item variants take plain callbacks, and their click handlers default to null.
     */
    fun createTextVisualElement(
        id: Any,
        iconStream: StateFlow<SabyFontIcon?>,
        titleStream: StateFlow<String>,
        onClick: (SettingRouter) -> Unit
    ): SettingElement.VisualElement

    fun createBinaryVisualElement(
        id: Any,
        iconStream: StateFlow<SabyFontIcon?>,
        titleStream: StateFlow<String>,
        stateStream: StateFlow<Boolean>,
        onChange: (Boolean, SettingRouter) -> Unit
    ): SettingElement.VisualElement

    fun createItemVisualElement(
        id: Any,
        stateStream: StateFlow<SettingItemState>,
        onClick: (() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null
    ): SettingElement.VisualElement

    fun createSwitchItemVisualElement(
        id: Any,
        stateStream: StateFlow<SettingItemState>,
        checkedStream: StateFlow<Boolean>,
        onCheckedChange: (Boolean) -> Unit
    ): SettingElement.VisualElement
}
