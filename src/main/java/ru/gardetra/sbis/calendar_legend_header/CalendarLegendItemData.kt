package ru.gardetra.sbis.calendar_legend_header

import android.content.Context
import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.LegendElement2Style
import ru.gardetra.sbis.calendar.ui.getEventColor
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon

/**
 * Модель для отображения данных в легенде
 *
 * @property title название элемента
 * @property icon иконка
 * @property style стиль элемента
 * @property eventType тип события [EventType]
 */
@Parcelize
data class CalendarLegendItemData(
    val title: String,
    val icon: SabyFontIcon?,
    val style: LegendElement2Style,
    private val eventType: EventType?
) : Parcelable {

    /**
     * Resolves the icon from its web name; everything else is passed through unchanged.
     */
    constructor(
        title: String,
        iconName: String,
        style: LegendElement2Style,
        eventType: EventType?
    ) : this(title, SabyIcon.fromWebName(iconName), style, eventType)

    /**
     * Получить цвет иконки
     */
    fun getIconColor(context: Context): Int = when (style) {
        // Only the EVENT style reads eventType; VIOLATION and REPORT always use fixed colors
        // whatever the event type.
        LegendElement2Style.VIOLATION -> StyleColor.DANGER.getIconColor(context)
        LegendElement2Style.REPORT -> EventTypeColor.REPORT.getIconColor(context)
        LegendElement2Style.EVENT -> {
            // When eventType is null or no color is found, the default icon color is used.
            val typeColorName = eventType?.getEventColor(isScheduleEvent = true)
            typeColorName?.getIconColor(context) ?: IconColor.DEFAULT.getValue(context)
        }
    }

    /**
     * Определить нужно ли разделитель после элемента
     */
    fun hasDivider(): Boolean = style in setOf(LegendElement2Style.REPORT, LegendElement2Style.VIOLATION)
}
