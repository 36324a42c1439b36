package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID

import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 *
 * Действие для открытия экрана с деталями задачи.
 *
 *
 * @property mainDetails  основные параметры документа
 * @property ownerFaceUuid  идентификатор лица, в чьем списке пришла задача
 * @property registry  тип открываемого реестра
 * @property folderUuid  идентификатор папки, в которой пришла задача
 *
 * @see TasksListViewModelAction
 */
internal class ShowTaskDetails(
    val mainDetails: DocumentMainDetails,
    val ownerFaceUuid: UUID,
    val registry: RegistryType,
    val folderUuid: UUID?
) : TasksListViewModelAction.Other()
