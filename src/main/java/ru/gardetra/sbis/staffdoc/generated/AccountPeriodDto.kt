package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/**
 * Данные по периоду
 * @property periodDatesStr Дата начала и конца периода
 * @property remainings Данные об остатке
 * @property note Данные о примечании
 * @property vacationList Данные об отпуске
 * @property correction Данные о поправке
 */
@Keep
data class AccountPeriodDto(var periodDatesStr: String="", var remainings: NoteInfo? = null, var note: NoteInfo? = null, var vacationList: ArrayList<VacationItemDto> = ArrayList<VacationItemDto>(), var correction: StringWithStateDto? = null) {
}
