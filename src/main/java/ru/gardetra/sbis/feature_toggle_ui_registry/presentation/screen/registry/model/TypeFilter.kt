/*
 * Lists the registry's filter options, with ALL, LOCAL and CLOUD as the only values.
 */
package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.model

/**
 * Возможные варианты фильтров
 */
internal enum class TypeFilter {
    ALL,
    LOCAL,
    CLOUD
}
