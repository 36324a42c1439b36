/*
 * Builds the executor debug state from a queue snapshot by passing its seven document lists
 * through unchanged and adding the caller's failed-processing flag, current passage and finish
 * flag.
 */
@file:JvmName("MassPassagesDocsQueueKt")

package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.regulation.generated.Passage

/**
 * In the snapshot, failedDocs and skippedFailedDocs pair each document with its error message,
 * which may be null.
 */
internal fun MassPassagesDocsQueueSnapshot.toDebugState(
    enableFailedProcessing: Boolean,
    currentPassage: Passage?,
    isMassExecutionFinished: Boolean
): MassPassagesExecutorDebugState {
    return MassPassagesExecutorDebugState(
        enableFailedProcessing = enableFailedProcessing,
        initialDocs = initialDocs,
        docsToCalculate = docsToCalculate,
        docsToExecute = docsToExecute,
        failedDocs = failedDocs,
        skippedFailedDocs = skippedFailedDocs,
        postponedDocs = postponedDocs,
        successDocs = successDocs,
        currentPassage = currentPassage,
        isMassExecutionFinished = isMassExecutionFinished
    )
}
