package ru.gardetra.sbis.edo.common.actions.docflow_passage

import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig

/**
 * Событие выбора этапа для старта выполнения согласования.
 *
 * @param executionData данные документа для выполнения действия.
 * @param passageConfig данные для старта согласования.
 */
class StartExecutePassageEvent(
    val executionData: PassageExecutionData,
    val passageConfig: PassageConfig,
)
