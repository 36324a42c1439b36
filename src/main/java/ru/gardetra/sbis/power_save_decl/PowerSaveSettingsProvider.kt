package ru.gardetra.sbis.power_save_decl

import androidx.fragment.app.Fragment

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Интерфейс позволяющий менять состояние режима энергопотребления из экрана настроек
 */
interface PowerSaveSettingsProvider: Feature {

    /**
     * Показывать ли дебаг кнопки
     */
    fun needShowDebugButton(): Boolean

    /**
     * Получить фрагмент для экрана настроек
     */
    fun getPowerSaveSettingsFragment(): Fragment

    /**
     * Получить айтем для настроек экрана потребления
     */
    fun getPowerSaveSettingsButton(): Item
}
