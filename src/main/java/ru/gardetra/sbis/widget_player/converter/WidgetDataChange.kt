package ru.gardetra.sbis.widget_player.converter

import ru.gardetra.sbis.toolbox_decl.widget.WidgetID
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Изменение данных виджета разметки: то, о чём сообщает построитель разметки
 * ([ru.gardetra.sbis.widget_player.generated.WidgetRenderer]).
 *
 * @property id Идентификатор виджета.
 */
sealed class WidgetDataChange(val id: WidgetID) {

    /**
     * Пришли данные [data].
     */
    class Available(id: WidgetID, val data: AttributesStore) : WidgetDataChange(id)

    /**
     * Данные сброшены.
     */
    class Reset(id: WidgetID) : WidgetDataChange(id)

    /**
     * Данные не получены из-за ошибки [error].
     */
    class Error(id: WidgetID, val error: WidgetDataError) : WidgetDataChange(id)
}
