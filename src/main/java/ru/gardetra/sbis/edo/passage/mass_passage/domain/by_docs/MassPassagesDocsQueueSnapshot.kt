package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel

/**
 * Снимок состояния [MassPassagesDocsQueue]: исходные документы, очереди расчёта и исполнения
 * и результаты исполнения.
 */
internal data class MassPassagesDocsQueueSnapshot(
    val initialDocs: List<MassPassagesDocModel>,
    val docsToCalculate: List<MassPassagesDocModel>,
    val docsToExecute: List<MassPassagesDocModel>,
    val failedDocs: List<Pair<MassPassagesDocModel, String?>>,
    val skippedFailedDocs: List<Pair<MassPassagesDocModel, String?>>,
    val postponedDocs: List<MassPassagesDocModel>,
    val successDocs: List<MassPassagesDocModel>
)
