package ru.gardetra.sbis.widget_player.config

import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

/**
 * Построитель [WidgetConfiguration].
 */
class WidgetConfigurationBuilder internal constructor() {

    internal val options = WidgetOptionsConfigurator()
    internal val widgets = mutableListOf<WidgetStoreBuilder.() -> Unit>()

    /**
     * Настроить общие опции.
     */
    fun options(block: WidgetOptionsConfigurator.() -> Unit) {
        options.apply(block)
    }

    /**
     * Зарегистрировать компоненты виджетов в дополнение к зарегистрированным фичами.
     */
    fun widgets(block: WidgetStoreBuilder.() -> Unit) {
        widgets.add(block)
    }
}
