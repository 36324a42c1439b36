package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate
import java.util.UUID

/**
 * Остатки по дням отпусков.
 *
 * @property personUuid UUID физического лица сотрудника.
 * @property chainId Идентификатор распределения отпуска.
 * @property date Дата остатка.
 * @property remainingDays Остаток дней.
 * @property distributedDays Количество распределённых дней отпуска.
 * @property accruedDays Количество начисленных дней отпуска.
 * @property workYearPeriods набор разбивок по рабочему году.
 * @property balanceTree Иерархия остатка дней отпуска.
 */
@Parcelize
@Keep
data class VacationBalanceDto(
    var personUuid: UUID,
    var chainId: Long? = null,
    var date: LocalDate = LocalDate(0, 1, 1),
    var remainingDays: Double = 0.0,
    var distributedDays: Int = 0,
    var accruedDays: Int = 0,
    var workYearPeriods: ArrayList<VacationPeriod> = arrayListOf(),
    var balanceTree: ArrayList<VacationBalanceNodeDto> = arrayListOf()
) : Parcelable
