package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.mobile.utils.common.generated.DocId

/**
 * Информация для открытия карточки задачи из другой схемы
 *
 * @property docId          Идентификатор задачи
 * @property url            URL для открытия карточки задачи
 */
@Keep
data class TaskFromOtherSchemViewInfo(
    var docId: DocId,

    var url: String = ""
) {
}
