package ru.gardetra.sbis.toolbox_decl.feature_toggle

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Провайдер инструментов в дебаге.
 */
interface FeatureToggleSettingsProvider : Feature {

    /**
     * Создаёт элемент дебаг настроек.
     */
    fun createDebugItem(): Item

    /**
     * Создаёт фрагмент с реестров фич.
     *
     * @param showBackButton Показывать ли кнопку возврата
     */
    fun createRegistryFragment(showBackButton: Boolean = true): Fragment
}
