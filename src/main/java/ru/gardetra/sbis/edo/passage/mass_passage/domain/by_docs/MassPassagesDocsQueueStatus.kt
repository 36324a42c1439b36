package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

/**
 * Статус (который можно читать снаружи) выполнения очереди [MassPassagesDocsQueueState]
 */
internal data class MassPassagesDocsQueueStatus(
    val initialCount: Int,
    val hasInitialDocs: Boolean,
    val hasDocsToExecute: Boolean,
    val hasCurrentBatchFailedDocs: Boolean,
    val currentBatchFailedCount: Int,
    val currentBatchSuccessCount: Int,
    val failedDocsCount: Int,
    val completedDocsCount: Int
)
