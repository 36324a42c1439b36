package ru.gardetra.sbis.widget_player.contract

import ru.gardetra.sbis.plugin_struct.feature.Feature

/**
 * Фича, регистрирующая компоненты своих виджетов в наборе плеера.
 */
interface WidgetPlayerStoreInitializer : Feature {

    /**
     * Зарегистрировать компоненты в [WidgetStoreBuilder].
     */
    fun WidgetStoreBuilder.initialize()
}
