package ru.gardetra.sbis.tasks.impl.list.process

import java.util.UUID

import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Action открытия карточки документа из списка "На исполнении".
 *
 * @property mainDetails       основная информация о документе, используемая для его открытия.
 * @property ownerFaceUuid     идентификатор лица-владельца.
 */
internal class ToProcessListOpenDetailsAction(
        val mainDetails: DocumentMainDetails,
        val ownerFaceUuid: UUID
) : TasksListViewModelAction.Other()
