/*
 * Defines the composables that draw each predefined kind of setting, so another implementation can
 * change the look wherever a VisualElement's content receives it.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier

@Immutable
interface SettingDesignSystem {

    @Composable
    fun TextElement(
        modifier: Modifier,
        icon: IconElement?,
        title: String,
        onClick: () -> Unit
    )

    @Composable
    fun BinaryElement(
        modifier: Modifier,
        icon: IconElement?,
        title: String,
        checked: Boolean,
        onChange: (Boolean) -> Unit
    )

    /**
     * The item forms read their icons and text from one SettingItemState, while the text and
     * binary forms take icon and title directly.
     */
    @Composable
    fun ItemElement(
        modifier: Modifier,
        state: SettingItemState,
        onClick: (() -> Unit)? = null,
        onLongClick: (() -> Unit)? = null
    )

    @Composable
    fun SwitchItemElement(
        modifier: Modifier,
        state: SettingItemState,
        checked: Boolean,
        onCheckedChange: (Boolean) -> Unit
    )
}
