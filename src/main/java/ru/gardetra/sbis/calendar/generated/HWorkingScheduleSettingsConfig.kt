package ru.gardetra.sbis.calendar.generated

import android.os.Parcelable
import androidx.annotation.Keep
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 *  Период для выборки рабочих графиков сотрудника
 */
@Keep
@Parcelize
data class HWorkingScheduleSettingsConfig (
    /**
     *  Начальная дата периода
     */
    var startDate: LocalDate? = null,

    /**
     *  Конечная дата периода
     */
    var endDate: LocalDate? = null,

    /**
     *  Тип метода получения рабочих графиков
     */
    var requestType: RequestType? = null,

    /**
     *  Критерий поиска и фильтрации рабочих графиков
     */
    var search: String? = null,

    /**
     *  Признак переопределения текущего отдела на указанный
     */
    var overrideUserDepartment: Boolean = false
) : Parcelable {
}
