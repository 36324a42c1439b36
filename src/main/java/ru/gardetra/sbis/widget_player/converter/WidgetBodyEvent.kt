package ru.gardetra.sbis.widget_player.converter

import kotlinx.coroutines.flow.Flow

/**
 * Событие потока разметки [WidgetBodyStream].
 */
sealed interface WidgetBodyEvent {

    /**
     * Разметка загружена.
     *
     * @property body Разметка.
     * @property dataChanges Изменения данных её виджетов.
     */
    class BodyLoaded(
        val body: WidgetBody,
        val dataChanges: Flow<WidgetDataChange>
    ) : WidgetBodyEvent
}
