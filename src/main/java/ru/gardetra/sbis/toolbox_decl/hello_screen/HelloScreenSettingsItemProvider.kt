package ru.gardetra.sbis.toolbox_decl.hello_screen

import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.settings_screen_decl.Item

/**
 * Поставщик пункта настроек приветственного экрана.
 */
interface HelloScreenSettingsItemProvider : Feature {

    /** Доступен ли пункт настроек. */
    suspend fun isAvailableItem(): Boolean

    /** Пункт настроек. */
    fun provide(): Item
}
