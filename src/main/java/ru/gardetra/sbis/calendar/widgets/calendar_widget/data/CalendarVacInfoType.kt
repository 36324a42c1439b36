package ru.gardetra.sbis.calendar.widgets.calendar_widget.data

import androidx.annotation.AttrRes
import androidx.annotation.StringRes

import ru.gardetra.sbis.calendar.widgets.calendar_widget.R
import ru.gardetra.sbis.sabyfonts.SabyFontIcon
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.design.R as DesignR

/**
 * Тип информации об отпуске для виджета календаря.
 *
 * @property icon иконка типа.
 * @property iconColor атрибут цвета иконки.
 * @property text название типа.
 * @property backgroundColor атрибут цвета фона карточки.
 */
enum class CalendarVacInfoType(
    val icon: SabyFontIcon,
    @AttrRes val iconColor: Int,
    @StringRes val text: Int,
    @AttrRes val backgroundColor: Int
) {
    /** Дни к планированию. */
    PLANNING(
        SabyIcon.Icon.calendar,
        DesignR.attr.infoIconColor,
        R.string.calendar_widget_planning_type,
        DesignR.attr.infoSameBackgroundColor
    ),

    /** Использованные дни. */
    TIME_OFF(
        SabyIcon.Icon.vacation,
        DesignR.attr.successIconColor,
        R.string.calendar_widget_time_off_type,
        DesignR.attr.successSameBackgroundColor
    ),

    /** Дни, взятые сверх положенного. */
    OWED(
        SabyIcon.Icon.alert,
        DesignR.attr.dangerIconColor,
        R.string.calendar_widget_owed_type,
        DesignR.attr.dangerSameBackgroundColor
    ),

    /** Доступные для планирования дни. */
    AVAILABLE(
        SabyIcon.Icon.check,
        DesignR.attr.secondaryIconColor,
        R.string.calendar_widget_available_type,
        DesignR.attr.secondarySameBackgroundColor
    )
}
