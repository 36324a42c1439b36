package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep

/** Информация по отпуску (заполнение параметров для добавления сотрудника в отпуск и для изменения отпуска): количество дней отпуска,
 * более короткое название (краткое), более точно можно будет определеить для какого региона и этапа это заполняется, сумма.  */
@Keep
data class Vacation(
        /** Количество дней отпуска.  */
        var daysCount: Double? = null,
        /** Более короткое название.  */
        var holidayType: String? = null,
        /** Позиции (положение, выбранное при заполнении приказа; нужно для того чтобы по уникал в списке), на которых положен такой вид отпуска.  */
        var positions: kotlin.collections.ArrayList<PositionHoliday> = kotlin.collections.ArrayList<PositionHoliday>(),
        /** Сумма.  */
        var sum: Double? = null
)
