package ru.gardetra.sbis.calendar.generated

import androidx.annotation.Keep
import java.util.Date
import java.util.UUID

/**
 *
Фильтр котроллера
 */

@Keep
data class WorkingTimeStatisticsFilterDto (
    /**
     * ID сотрудника, для которого нужна статистика
     */

    var personUuid : UUID? = null,
    /**
     * Дата начала расчета периода
     */

    var dateStart : Date,
    /**
     * Дата окончания расчета периода
     */

    var dateEnd : Date,
    /**
     * Точность расчета
     */

    var precision : Int,
    /**
     * Только учитывать события, влияющие на рабочее время
     */

    var onlyActivityViableEvents : Boolean = false,
    /**
     * идентификатор подписки
     */

    var eventSyncSubscriptionId : UUID? = null
)
