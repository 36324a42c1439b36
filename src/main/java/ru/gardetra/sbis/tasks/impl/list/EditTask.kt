package ru.gardetra.sbis.tasks.impl.list

import java.util.UUID
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/** Отредактировать задачу. */
internal class EditTask(
    /** UUID задачи. */
    val documentUuid: UUID,
    /** UUID мероприятия. Опциональный. */
    val eventUuid: UUID?,
    /** Тип документа задачи. */
    val docType: String,
    /** UUID абонента, от имени которого открывается карточка задачи. */
    val ownerFaceUuid: UUID,
    /** Текущий тип реестра, из которого будет произведено изменение задачи. */
    val registryType: RegistryType,
    /** UUID папки, в которой находится задача, чтобы изначально установить ее в форме. */
    val folderUuid: UUID?
) : TasksListViewModelAction.Other()
