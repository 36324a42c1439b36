package ru.gardetra.sbis.mobile.tasks.registry.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

import ru.gardetra.sbis.mobile.utils.common.generated.DocId

/**
 * Обновление задачи в цепочке переписки.
 */
@Keep
data class DialogTasksUpdateModel(
    var dialogId: UUID,
    var addDocs: ArrayList<DocId> = ArrayList(),
    var addDocsAndMakeTheme: ArrayList<DocId> = ArrayList(),
    var removeDocs: ArrayList<DocId> = ArrayList(),
    var makePinnedDocs: ArrayList<DocId> = ArrayList(),
    var makeUnpinnedDocs: ArrayList<DocId> = ArrayList(),
)
