package ru.gardetra.sbis.feature_toggle_ui_registry.presentation.screen.registry.view

import androidx.compose.runtime.Composable
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider

/**
 * Интерфейс реализация которого присутсвует в конкретном элементе реестра.
 * Содержит данные по конкретному тоглу и все необходимое для отображения детального экрана по данному тоглу
 */
internal sealed interface FeatureToggleInfo {
    /**
     * Each item draws its own detail screen, so callers need no branching by toggle type.
     */
    @Composable
    fun FeatureInfoContent()

    /**
     * Equality compares only spec.
     */
    data class LocalFeatureToggleInfo(
        private val spec: LocalFeatureToggleSpecProvider.Spec
    ) : FeatureToggleInfo {
        @Composable
        override fun FeatureInfoContent() {
            LocalFeatureToggleDetailScreen(spec)
        }
    }
}
