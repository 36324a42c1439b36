package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Дто Периоды
 *
 * @param personUuid персона
 * @param chainId цепочка
 * @param date дата
 * @param remainingDays Остаток отпускных дней
 * @param extDays массив с дополнительными отпусками
 * @param remainingDaysMain Остаток основных дней
 * @param remainingDaysExt Остаток дополнительных дней
 * @param distributedDays количество распределенных дней
 * @param accruedDays количество начисленных дней
 * @param has14daysPart наличие частей не менее 14 дней
 * @param distributedFactDaysByPlan распределовано дней фактическим отпуском по плану
 * @param distributedFactDaysOutOfPlan распределовано дней фактическим отпуском вне плана
 * @param distributedPlanDaysPrime первичный плановый отпуск
 * @param workYearPeriods периоды, относящиеся к завершенным рабочим годам
 *
 * @property personUuid персона
 * @property chainId цепочка
 * @property date дата
 * @property remainingDays Остаток отпускных дней
 * @property extDays массив с дополнительными отпусками
 * @property remainingDaysMain Остаток основных дней
 * @property remainingDaysExt Остаток дополнительных дней
 * @property distributedDays количество распределенных дней
 * @property accruedDays количество начисленных дней
 * @property has14daysPart наличие частей не менее 14 дней
 * @property distributedFactDaysByPlan распределовано дней фактическим отпуском по плану
 * @property distributedFactDaysOutOfPlan распределовано дней фактическим отпуском вне плана
 * @property distributedPlanDaysPrime первичный плановый отпуск
 * @property workYearPeriods периоды, относящиеся к завершенным рабочим годам
 */
@Keep
@Parcelize
data class VacationPeriodsDto(
    var personUuid: UUID, // Идентификатор (UUID)
    var chainId: Long? = null, // Целое число
    var date: Date = Date(), // Дата
    var remainingDays: Double = 0.0, // Число с плавающей запятой
    var extDays: ArrayList<ExtDays> = arrayListOf(), // Выборка
    var remainingDaysMain: Int = 0, // Целое число
    var remainingDaysExt: Int = 0, // Целое число
    var distributedDays: Int = 0, // Целое число
    var accruedDays: Int = 0, // Целое число
    var has14daysPart: Boolean = false, // Логическое значение
    var distributedFactDaysByPlan: Long = 0, // Целое число
    var distributedFactDaysOutOfPlan: Long = 0, // Целое число
    var distributedPlanDaysPrime: Long = 0, // Целое число
    var workYearPeriods: ArrayList<VacationPeriod> = arrayListOf(), // Выборка
) : Parcelable
