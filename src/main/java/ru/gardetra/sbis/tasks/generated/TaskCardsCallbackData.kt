package ru.gardetra.sbis.tasks.generated

import androidx.annotation.Keep

import java.util.ArrayList
import java.util.UUID

/**
 * Данные колбэка TaskCards
 * @param linkedDocument - UUID связанного документа
 * @param linkedDialog - UUID связанного диалога
 * @param registryTasksForProcessing - Список UUID задач
 * @param documentsForProcessing - Список UUID документов
 */
@Keep
data class TaskCardsCallbackData(
    var type : TaskCardsCallbackType,
    var tab : BranchType,
    var ownerFace : UUID,
    var hashOfFilter : Long = 0,
    var linkedDocument: UUID? = null,
    var linkedDialog: UUID? = null,
    var registryTasksForProcessing: ArrayList<UUID> = ArrayList(),
    var documentsForProcessing: ArrayList<UUID> = ArrayList(),
    var navigation: AnchorNavigation? = null
)
