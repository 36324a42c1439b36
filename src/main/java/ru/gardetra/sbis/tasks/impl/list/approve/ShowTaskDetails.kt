package ru.gardetra.sbis.tasks.impl.list.approve

import java.util.UUID
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Action: show task details screen
 */
internal class ShowTaskDetails(
    val mainDetails: DocumentMainDetails,
    val ownerFaceUuid: UUID,
    val registry: RegistryType,
    val folderUuid: UUID?
) : TasksListViewModelAction.Other()
