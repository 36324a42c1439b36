package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable

import androidx.annotation.Keep

import java.util.Date

import kotlinx.parcelize.Parcelize

/**
 * Пересечение отпусков
 */
@Keep
@Parcelize
data class VacationIntersectionDto(
    /**
     * Идентификатор персоны
     */
    var personId: Long? = null,
    /**
     * Идентификатор цепочки
     */
    var chainId: Long? = null,
    /**
     * Идентификатор сотрудника
     */
    var employeeId: Long? = null,
    /**
     * ФИО человека
     */
    var fullName: String = "",
    /**
     * Фотография человека
     */
    var photo: String? = null,
    /**
     * Дата начала пересечения
     */
    var intersectionStartDate: Date,
    /**
     * Дата окончания пересечения
     */
    var intersectionEndDate: Date,
    /**
     * Количество дней пересечения
     */
    var daysCount: Int = 0,
    /**
     * Пересеченые дни с нежелательными днями
     */
    var isUnwantedDaysFlag: Boolean = false,
) : Parcelable
