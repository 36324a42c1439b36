package ru.gardetra.sbis.widget_player.config

/**
 * Блок `options { }` конфигурации плеера: общие настройки текста и корневого контейнера.
 */
class WidgetOptionsConfigurator internal constructor() {

    internal val text = TextOptionsBuilder()
    internal val rootLayout = RootLayoutOptionsBuilder()

    /**
     * Настроить текст.
     */
    fun text(block: TextOptionsBuilder.() -> Unit) {
        text.apply(block)
    }

    /**
     * Настроить корневой контейнер.
     */
    fun rootLayout(block: RootLayoutOptionsBuilder.() -> Unit) {
        rootLayout.apply(block)
    }
}
