/*
 * Defines the division filter options, each pairing a label string resource with the
 * VSDivisionType value passed on for that choice.
 */
package ru.gardetra.sbis.calendar.docs.schedule_vacation_list.data

import androidx.annotation.StringRes
import ru.gardetra.sbis.calendar.docs.schedule_vacation_list.R
import ru.gardetra.sbis.wtm_doc.generated.VSDivisionType

//Enum для перечисления типов фильтров списка документов
enum class ScheduleVacationListDivisionType(
    @StringRes val divisionTypeName: Int,
    val divisionType: VSDivisionType
) {
    /**
     * Each constant maps to the VSDivisionType entry of the same name, so a new option here must
     * name an existing VSDivisionType value.
     */
    ALL(R.string.schedule_vacation_list_vacation_division_type_all, VSDivisionType.ALL),
    MY(R.string.schedule_vacation_list_vacation_division_type_my, VSDivisionType.MY),
    MY_DIVISION(R.string.schedule_vacation_list_vacation_division_type_my_division, VSDivisionType.MY_DIVISION)
}
