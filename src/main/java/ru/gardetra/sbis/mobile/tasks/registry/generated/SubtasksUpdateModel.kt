package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

/**
 *  Документы, подписки которых надо добавить и удалить.
 *
 */
@Keep
data class SubtasksUpdateModel(
    /**
     * Индентификатор задачи, где изменяются подписки
     */
    var baseDocId: ru.gardetra.sbis.mobile.utils.common.generated.DocId,
    /**
     * Список документов, на которые оформляется подписка
     */
    var addDocs: ArrayList<ru.gardetra.sbis.mobile.utils.common.generated.DocId> = arrayListOf(),
    /**
     * Список документов, от которых следует отписаться
     */
    var removeDocs: ArrayList<ru.gardetra.sbis.mobile.utils.common.generated.DocId> = arrayListOf()
)
