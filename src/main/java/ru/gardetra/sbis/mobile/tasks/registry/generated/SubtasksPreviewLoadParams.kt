package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 * Параметры загрузки данных
 *
 * @param allSubtasksCounter Счётчик всех подзадач
 * @param withSync true, если грузим данные с синхронизацией
 */
@Keep
data class SubtasksPreviewLoadParams(
    var allSubtasksCounter: Int,
    var withSync: Boolean = false,
)
