/*
 * Bundles a theme selection with its draw callback as one published result.
 */
package ru.gardetra.sbis.communicator.common.themes_registry

data class ConversationThemeResult(
    val selection: ConversationSettingsResult.ThemeSelection,
    val onDrawn: ConversationThemeDrawCallback
)
