package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep
import java.util.Date

/**
 * By default this is an IS_UNREAD element with any status, no overdue level and no date; offset 0
 * loads from the first item.
 */
@Keep
data class GroupInsideInfo(
    /**
     * Тип элемента группы фильтра */
    var type: FilterGroupElementType = FilterGroupElementType.IS_UNREAD,
    /**
     * Статус пункта выборки в пределах группы */
    var status: FilterGroupElementStatus = FilterGroupElementStatus.ANY_STATUS,
    /**
     * Уровень просроченности */
    var overdue: OverdueType = OverdueType.OVERDUE_NONE,
    /**
     * Дата, до которой не будет данных по умолчанию */
    var date: Date? = null,
    /**
     * С какого элемента начинать подгрузку */
    var offset: Long = 0L
) {
}
