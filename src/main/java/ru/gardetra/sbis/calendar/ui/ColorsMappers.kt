/*
 * Maps calendar and order enums to theme colors. Event types map to the cell color used for that
 * type, and order statuses map to a resolved icon color int. Both are stateless when expressions
 * in which several constants share one color, such as the three fact-vacation kinds.
 */
package ru.gardetra.sbis.calendar.ui

import android.content.Context
import ru.gardetra.sbis.calendar.design.EventTypeColor
import ru.gardetra.sbis.calendar.generated.EventType
import ru.gardetra.sbis.calendar.generated.OrderStatusTypeDto
import ru.gardetra.sbis.design.theme.global_variables.IconColor
import ru.gardetra.sbis.design.theme.global_variables.StyleColor

/**
 * @return цвет ячейки [EventTypeColor] для данного типа ячейки [EventType]
 *
 * [isScheduleEvent] - признак события графика; влияет на цвет для типов, не перечисленных явно
 */
internal fun EventType.getEventColor(isScheduleEvent: Boolean): EventTypeColor {
    return when (this) {
        EventType.DAY_OFF -> EventTypeColor.HOLIDAY
        EventType.SICK_LEAVE,
        EventType.MATERNITY_LEAVE -> EventTypeColor.SICK_LEAVE
        EventType.FACT_VACATION,
        EventType.FACT_VACATION_WITHOUT_PAY,
        EventType.FACT_VACATION_MOBILIZATION -> EventTypeColor.VACATION
        EventType.PLAN_VACATION -> EventTypeColor.PLAN_VACATION
        EventType.PLAN_VACATION_ON_AGREEMENT -> EventTypeColor.AGREE_VACATION
        EventType.PLAN_VACATION_ON_DELETION -> EventTypeColor.DELETE_VACATION
        EventType.TIME_OFF -> EventTypeColor.TIME_OFF
        EventType.TRUANCY -> EventTypeColor.ABSENCE
        EventType.DOWNTIME -> EventTypeColor.DOWNTIME
        EventType.BUSINESS_TRIP,
        EventType.BUSINESS_TRIP_NEW,
        EventType.BUSINESS_TRIP_CORRECTION -> EventTypeColor.BUSINESS_TRIP
        EventType.LUNCH -> EventTypeColor.LUNCH
        EventType.NOT_HIRED -> EventTypeColor.NOT_HIRED
        EventType.REPORT -> EventTypeColor.REPORT
        else -> {
            if (isScheduleEvent) {
                EventTypeColor.WORKING_DAY
            } else {
                EventTypeColor.WORKING_TIME_CALENDAR
            }
        }
    }
}

/**
 * @return цвет иконки заказа для данного статуса заказа [OrderStatusTypeDto]
 */
fun OrderStatusTypeDto.getIconColor(context: Context): Int {
    // There is no else branch, so as an expression this when must cover every status, and a new
    // OrderStatusTypeDto constant has to be mapped here before the code compiles.
    return when (this) {
        // Neutral statuses use IconColor theme values, while the warning, success and danger cases
        // resolve through StyleColor.getIconColor.
        OrderStatusTypeDto.TO_PAY -> IconColor.DEFAULT.getValue(context)
        OrderStatusTypeDto.WAITING_FOR_A_CUSTOMER -> IconColor.LINK.getValue(context)
        OrderStatusTypeDto.CUSTOMER_IS_DELAYED -> StyleColor.WARNING.getIconColor(context)
        OrderStatusTypeDto.PAID,
        OrderStatusTypeDto.ARRIVED -> StyleColor.SUCCESS.getIconColor(context)
        // Refused, no-show and unknown orders all get the muted label color.
        OrderStatusTypeDto.REFUSED,
        OrderStatusTypeDto.DID_NOT_COME,
        OrderStatusTypeDto.UNKNOWN -> IconColor.LABEL.getValue(context)
        OrderStatusTypeDto.NOT_CONFIRMED -> StyleColor.DANGER.getIconColor(context)
    }
}
