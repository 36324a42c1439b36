package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.converter.cache.WidgetCacheKey
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement
import ru.gardetra.sbis.widget_player.layout.widget.WidgetInflater
import ru.gardetra.sbis.widget_player.layout.widget.pool.WidgetPoolSettings

/**
 * Компонент плеера: всё, что нужно, чтобы из элемента разметки одного вида получить виджет.
 *
 * @property elementFactory Фабрика элементов.
 * @property inflater Инфлейтер виджетов.
 * @property updater Обновляет элемент пришедшими данными, если виджет их получает.
 * @property cacheKey Ключ пула и кэша виджетов; без него у компонента свой ключ, ни с кем не общий.
 * @property poolSettings Настройки пула виджетов.
 */
class WidgetComponent<out ELEMENT : WidgetElement>(
    val elementFactory: WidgetElementFactory<ELEMENT>,
    val inflater: WidgetInflater<ELEMENT>,
    val updater: WidgetElementUpdater<@UnsafeVariance ELEMENT>? = null,
    val cacheKey: WidgetCacheKey = object : WidgetCacheKey {},
    val poolSettings: WidgetPoolSettings = WidgetPoolSettings.NO_POOL
) {
    companion object
}
