package ru.gardetra.sbis.staffdoc.generated

import androidx.annotation.Keep
import java.util.UUID

/**
 * Общие для всех типов отпуска поля
 */

@Keep
data class VacationCommonDto (
    /**
     * UUID документа
     */

    var docUuid: UUID,

    /**
     * UUID сотрудника
     */

    var personUuid: UUID = UUID(0L, 0L),

    /**
     * Период отпуска
     */

    var period: PeriodDto,

    /**
     * Всего дней
     */

    var daysCnt: Double? = null,

    /**
     * Комментарий к отпуску
     */

    var comment: String? = null,

    /**
     * Отменён ли отпуск
     */

    var isCanceled: String? = null,

    /**
     * Имеются ли связанные документы
     */

    var hasBoundDocuments: Boolean = false

)
