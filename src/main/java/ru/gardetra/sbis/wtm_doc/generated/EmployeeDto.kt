package ru.gardetra.sbis.wtm_doc.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize

/**
 * Данные сотрудника.
 */
@Keep
@Parcelize
data class EmployeeDto(

        /**
         * UUID персоны.
         */
        var personUuid: UUID = UUID(0, 0),

        /**
         * Идентификатор персоны.
         */
        var personId: Long = 0,

        /**
         * Идентификатор сотрудника.
         */
        var employeeId: Long? = null,

        /**
         * Идентификатор цепочки.
         */
        var chainId: Long? = null,

        /**
         * UUID фотографии сотрудника.
         */
        var photoUuid: String? = null,

        /**
         * ФИО (последнее, первое, среднее).
         */
        var fullName: String = "",

        /**
         * Имя сотрудника.
         */
        var firstName: String = "",

        /**
         * Фамилия сотрудника.
         */
        var lastName: String = "",

        /**
         * Отчество сотрудника.
         */
        var patronymic: String? = null,

        /**
         * Пол сотрудника.
         */
        var gender: Gender = Gender.UNKNOWN,

        /**
         * Основная должность сотрудник.
         */
        var position: String? = null,

        /**
         * Основной департамент сотрудника.
         */
        var department: String? = null,

        /**
         * Периоды работы сотрудника.
         */
        var workPeriods: java.util.ArrayList<WorkPeriodDto> = java.util.ArrayList()

) : Parcelable
