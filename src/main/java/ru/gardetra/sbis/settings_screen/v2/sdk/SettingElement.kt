/*
 * Describes a setting whose factory emits a flow of elements, possibly null. Each element builds a
 * VisualElement whose content composes with a modifier, a design system and a router.
 */
package ru.gardetra.sbis.settings_screen.v2.sdk

import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.ui.Modifier
import kotlinx.coroutines.flow.Flow

@Immutable
interface SettingElement {

    val id: String

    fun buildVisualElement(
        predefinedVisualElementFactory: PredefinedVisualElementFactory
    ): VisualElement

    interface Factory {
        fun create() : Flow<SettingElement?>
    }

    @Immutable
    class VisualElement(
        val id: Any,
        val contentType: Any,
        val content: @Composable (Modifier, SettingDesignSystem, SettingRouter) -> Unit
    )
}
