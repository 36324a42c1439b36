package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import java.util.Date

/**
 * Parcelize writes every constructor property. Because dayGroups nests this same type, a whole
 * tree is parceled, and legends default to empty lists rather than null.
 */
@Parcelize
@Keep
data class GroupOfDays(
    /**
     * Дата начала периода
     */
    var dateStart: Date? = null,

    /**
     * Дата окончания периода
     */
    var dateEnd: Date? = null,

    /**
     * Список вложенных групп дней
     */
    var dayGroups: ArrayList<GroupOfDays>? = null,

    /**
     * Список дней текущего периода
     */
    var days: ArrayList<Day2>? = null,

    /**
     * Тип группы дней
     */
    var type: GroupOfDayType = GroupOfDayType.YEAR,

    var legend: ArrayList<LegendElement2> = ArrayList(),

    var violationLegend: ArrayList<ViolationLegendElementDto> = ArrayList()
): Parcelable
