package ru.gardetra.sbis.tasks.impl.list

import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Действие для отображения панели прохождения документа.
 *
 *
 * @see TasksListViewModelAction
 */
internal class ShowPassagePanel(val ids: PassageDocumentIds) : TasksListViewModelAction.Other()
