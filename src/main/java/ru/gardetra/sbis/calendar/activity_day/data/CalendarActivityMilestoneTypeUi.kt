package ru.gardetra.sbis.calendar.activity_day.data

import androidx.annotation.AttrRes
import ru.gardetra.sbis.calendar.activity_day.data.CalendarActivityMilestoneType.*
import ru.gardetra.sbis.design.R
import ru.gardetra.sbis.design.SbisMobileIcon
import ru.gardetra.sbis.sabyfonts.SabyFontIcon

/**
 * Вехи-интервалы без отдельных начала и конца: выводятся одной строкой, без маркера.
 */
private val noMarkerTypes = setOf(
    WORK_PLAN, WORK_FACT, WORK, TIME_OFF, PLANNED_TIME_OFF, TRUANCY, TELEPHONY_ACTIVE, TELEPHONY_INACTIVE,
    TASK_ORDER, DOWNTIME, OFFSITE, LUNCH
)

/** Выводится ли веха без маркера. */
val CalendarActivityMilestoneType.isNoMarkerType: Boolean
    get() = this in noMarkerTypes

/** Выводится ли веха без разделителя: начало и конец работы по плану. */
val CalendarActivityMilestoneType.isNoDividerEvent: Boolean
    get() = this == START_OF_WORK_PLAN || this == END_OF_WORK_PLAN

/** Иконка слева от вехи: у телефонии. */
val CalendarActivityMilestoneType.leftIcon: SabyFontIcon?
    get() = when (this) {
        TELEPHONY_ACTIVE, TELEPHONY_INACTIVE -> SbisMobileIcon.Icon.smi_HomeTelephone
        else -> null
    }

/** Иконка на маркере вехи: у начала и конца обеда. */
val CalendarActivityMilestoneType.markerIcon: SabyFontIcon?
    get() = when (this) {
        LUNCH_START, LUNCH_END -> SbisMobileIcon.Icon.smi_lunch
        else -> null
    }

/** Атрибут цвета иконки слева от вехи. */
@get:AttrRes
val CalendarActivityMilestoneType.iconColor: Int
    get() = when (this) {
        TELEPHONY_ACTIVE -> R.attr.successIconColor
        else -> R.attr.unaccentedIconColor
    }
