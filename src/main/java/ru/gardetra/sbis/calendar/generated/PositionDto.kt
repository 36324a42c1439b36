package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.Date
import java.util.UUID
import kotlinx.parcelize.Parcelize

@Parcelize
@Keep
data class PositionDto(
    /**
     * Идентификатор позиции
     */
    var positionId: Long,

    /**
     * Название должности
     */
    var positionName: String = "",

    /**
     * Идентификатор цепочки
     */
    var chainId: Long = 0,

    /**
     * Идентификатор
     */
    var personUuid: UUID,

    /**
     * Идентификатор карточки сотрудника
     */
    var employeeId: Long = 0,

    /**
     * Идентификатор организации
     */
    var organizationId: Long = 0,

    /**
     * Название организации
     */
    var organizationName: String = "",

    /**
     * Дата начала работы на позиции
     */
    var hireDate: Date? = null,

    /**
     * Дата окончания работы на позиции
     */
    var dismissalDate: Date? = null,

    /**
     * Документ-основание
     */
    var recruitmentDocument: Long? = null,

    /**
     * В этом поле хранится информация о типе занятости на позиции
     */
    var typeEmployment: TypeEmployment = TypeEmployment.MAIN_PLACE,

    /**
     * Идентификатор графика сотрудника
     */
    var schedule: Long? = null,

    /**
     * Основная ли позиция
     */
    var isMainPosition: Boolean = false
) : Parcelable
