package ru.gardetra.sbis.widget_player.widget.embed

import ru.gardetra.sbis.widget_player.contract.WidgetStoreBuilder

/**
 * Инициализатор компонента виджета, соответствующего [EmbedChild] вставки.
 */
internal fun interface EmbedChildComponentInitializer {

    /**
     * Предоставляет в [WidgetStoreBuilder] компонент виджета, используемый для отображения [EmbedChild]. Может
     * использоваться для ленивой инициализации компонентов этих виджетов.
     */
    fun initialize(child: EmbedChild, builder: WidgetStoreBuilder)
}
