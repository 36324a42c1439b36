package ru.gardetra.sbis.calendar_legend_header

import ru.gardetra.sbis.calendar.generated.LegendElement2

/**
 * Модель легенды контроллера в модель для отображения в легенде.
 */
fun LegendElement2.map(): CalendarLegendItemData =
    CalendarLegendItemData(title = title, iconName = icon, style = style, eventType = elementEventType)
