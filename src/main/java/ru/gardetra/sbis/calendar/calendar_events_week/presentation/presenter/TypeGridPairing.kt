package ru.gardetra.sbis.calendar.calendar_events_week.presentation.presenter

import ru.gardetra.sbis.calendar.constants.DisplayType
import ru.gardetra.sbis.calendar.generated.Grid

/**
 * Pairs type of display view with it grid.
 */
internal val TypeGridPairing: (DisplayType, Grid) -> Pair<DisplayType, Grid> = { type, grid -> type to grid }
