package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore
import ru.gardetra.sbis.widget_player.converter.element.WidgetElement

/**
 * Обновляет элемент разметки данными, пришедшими для виджета.
 */
interface WidgetElementUpdater<in ELEMENT : WidgetElement> {

    /**
     * Признак скрытия виджета, пока данных нет.
     */
    val emptyHiddenByDefault: Boolean get() = true

    /**
     * Применить к [element] новые данные.
     *
     * @return true, если элемент изменился и его нужно отрисовать заново.
     */
    suspend fun onDataRefreshed(element: ELEMENT, data: AttributesStore): Boolean

    /**
     * Применить к [element] ошибку получения данных.
     *
     * @return true, если элемент изменился и его нужно отрисовать заново.
     */
    suspend fun onDataError(element: ELEMENT, error: WidgetDataError): Boolean
}
