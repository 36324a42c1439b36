package ru.gardetra.sbis.settings_screen_decl

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * [Feature] для создания экрана Настроек.
 */
interface NewSettingsScreenFeature : Feature {
    /**
     * Создаёт [Fragment] экрана Настроек
     */
    fun createFragment(): Fragment
}
