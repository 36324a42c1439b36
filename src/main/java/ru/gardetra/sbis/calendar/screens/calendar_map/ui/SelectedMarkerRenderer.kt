package ru.gardetra.sbis.calendar.screens.calendar_map.ui

import com.arkivanov.mvikotlin.core.utils.DiffBuilder
import com.arkivanov.mvikotlin.core.view.ViewRenderer
import ru.gardetra.sbis.calendar.activity_map_common.data.location.ActivityOnMap

/**
 * Рендерер состояния отрисовки выбранного пользователем маркера.
 *
 * @param diff построитель диффа, к которому относится рендерер
 *
 * @param impl текущая реализация UI отображения MVI-экрана календарь-карта
 */
internal class SelectedMarkerRenderer(
    private val diff: DiffBuilder<CalendarMapMviView.Model>,
    private val impl: CalendarMapMviViewImpl
) :
    ViewRenderer<CalendarMapMviView.Model> {

    /**
     * Предыдущее отрендеренное значение для диффчекера.
     */
    private var oldValue: ActivityOnMap? = null

    override fun render(model: CalendarMapMviView.Model) {

        val selectedMarker = model.selectedMarker
        // The stored value advances before the early return, so the next render compares against
        // the latest model.
        val oldValue = this.oldValue
        this.oldValue = selectedMarker

        // A repeated non-null marker is skipped, but a repeated null calls deSelectAllPoints again
        // each time.
        if (oldValue != null && selectedMarker == oldValue) return

        val uuid = selectedMarker?.uuid
        if (uuid != null) {
            impl.mapSelectablePointsPlugin?.selectPoint(uuid.toString())
        } else {
            impl.mapSelectablePointsPlugin?.deSelectAllPoints()
        }
    }
}
