/*
 * Applies refreshed widget data to the element. It parses the attribute store into a model and
 * stores it on the element only when it differs from the current one. The returned flag tells
 * whether the element changed. A data error always returns true and leaves the stored model as it
 * was.
 */
package ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.player_components

import ru.gardetra.sbis.motivation_widgets.features.common.widget.player_components.SimpleElement
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.WorkWithUsWidgetModel
import ru.gardetra.sbis.motivation_widgets.features.work_with_us_widget.data.WorkWithUsWidgetParser
import ru.gardetra.sbis.widget_player.converter.WidgetDataError
import ru.gardetra.sbis.widget_player.converter.WidgetElementUpdater
import ru.gardetra.sbis.widget_player.converter.attributes.store.AttributesStore

/**
 * Апдейтер виджета "Работа у нас"
 *
 * @param parser парсер модели из AttributesStore
 */
internal class WorkWithUsWidgetUpdater(
    private val parser: WorkWithUsWidgetParser = WorkWithUsWidgetParser(),
) : WidgetElementUpdater<SimpleElement<WorkWithUsWidgetModel>> {

    override suspend fun onDataRefreshed(
        element: SimpleElement<WorkWithUsWidgetModel>,
        data: AttributesStore
    ): Boolean {
        val parsedModel = parser.parse(data)
        // The models are compared with equals. A refresh that yields an equal model returns false
        // and leaves the element untouched, and a different one, for example a changed vacancy
        // list, replaces it and returns true.
        return if (element.model != parsedModel) {
            element.model = parsedModel
            true
        } else {
            false
        }
    }

    /**
     * The element's model is not cleared on error, so the renderer keeps showing the last data
     * that was parsed.
     */
    override suspend fun onDataError(
        element: SimpleElement<WorkWithUsWidgetModel>,
        error: WidgetDataError
    ) = true
}
