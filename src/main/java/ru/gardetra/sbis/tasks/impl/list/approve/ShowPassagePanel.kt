package ru.gardetra.sbis.tasks.impl.list.approve

import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.tasks.impl.list.base.TasksListViewModelAction

/**
 * Команда на показ панели перехода документа.
 *
 * @param ids данные документа.
 */
internal class ShowPassagePanel(val ids: PassageDocumentIds) : TasksListViewModelAction.Other()
