package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.Grid

/** Создаёт пару из типа отображения и полученной для него сетки событий. */
private object DisplayTypeGridPair : (DisplayType, Grid) -> Pair<DisplayType, Grid> {
    /**
     * Keeps the requested type beside its grid so the applier receives both together.
     */
    override fun invoke(type: DisplayType, grid: Grid): Pair<DisplayType, Grid> = type to grid
}
