package ru.gardetra.sbis.edo.common.actions.docflow_passage

import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData

/**
 * Событие запуска старта выполнения согласования.
 */
class OnStartPassageExecuteEvent(val executionData: PassageExecutionData)
