package ru.gardetra.sbis.tasks.impl.list.approve

import java.util.UUID
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Команда на перевод документа в режим редактирования.
 */
class EditTask(
    val documentUuid: UUID,
    val eventUuid: UUID?,
    val docType: String,
    val ownerFaceUuid: UUID,
    val registryType: RegistryType,
    val folderUuid: UUID?
) : TasksListViewModelAction.Other()
