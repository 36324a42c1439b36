package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import ru.gardetra.sbis.mobile.utils.common.generated.DocId

/**
 * Фильтр для получения подзадач превью
 *
 * @param isReseted сброс
 * @param baseDocId id бизнес-объекта, к которому прикрепляются подзадачи
 * @param withSync Синхронизация
 * @param allSubtasksCounter Счётчик всех подзадач
 */
@Keep
data class SubtasksPreviewFilter(
    var isReseted: Boolean = false,
    var baseDocId: DocId,
    var withSync: Boolean = false,
    var allSubtasksCounter: Int = 0,
)
