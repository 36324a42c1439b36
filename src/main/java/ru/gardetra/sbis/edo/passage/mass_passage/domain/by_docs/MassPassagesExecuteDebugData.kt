package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.cryptography.generated.Certificate
import ru.gardetra.sbis.edo_decl.passage.PassageExecutionData
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Данные подготовки execute для диагностических логов массового прохождения.
 */
internal data class MassPassagesExecuteDebugData(
    val passage: Passage,
    val certificate: Certificate?,
    val comment: String?,
    val executionData: PassageExecutionData?,
    val executingForCalculate: Boolean
)
