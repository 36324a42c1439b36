package ru.gardetra.sbis.schedule_control.generated

import android.os.Parcelable
import androidx.annotation.Keep
import java.util.UUID
import kotlinx.parcelize.Parcelize
import org.joda.time.LocalDate

/**
 * Фильтр для выборки нарушений
 *
 * @param personUuid Уникальный идентификатор сотрудника
 * @param dateBegin Дата начала
 * @param dateEnd Дата окончания
 * @param pageSize Размер страницы
 */
@Keep
@Parcelize
data class ViolationFilter (
    var personUuid: java.util.UUID,
    var dateBegin: org.joda.time.LocalDate,
    var dateEnd: org.joda.time.LocalDate,
    var pageSize: Int = 100
) : Comparable<ViolationFilter>, Parcelable {

    /**
     * Orders by personUuid, then dateBegin, dateEnd and pageSize; a later field decides only on a
     * tie. For example, with the same person and dates, pageSize 50 sorts before 100.
     */
    override fun compareTo(other: ViolationFilter): Int {
        var ret = 0;
        ret = personUuid.compareTo(other.personUuid)
        if (ret != 0) return ret
        ret = dateBegin.compareTo(other.dateBegin)
        if (ret != 0) return ret
        ret = dateEnd.compareTo(other.dateEnd)
        if (ret != 0) return ret
        ret = pageSize.compareTo(other.pageSize)
        if (ret != 0) return ret
        return ret
    }

}
