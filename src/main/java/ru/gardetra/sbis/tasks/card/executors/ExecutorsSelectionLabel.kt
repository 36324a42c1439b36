/*
 * Labels the executor publishes: commit a step result, or open executor or contractor selection.
 */
package ru.gardetra.sbis.tasks.card.executors

import ru.gardetra.sbis.tasks.card.wizard.ExecutorsSelectionStepResult

internal sealed class ExecutorsSelectionLabel {
    class ExitWithCommitSelection(val result: ExecutorsSelectionStepResult) : ExecutorsSelectionLabel()
    object ExecutorsSelection : ExecutorsSelectionLabel()
    object ContractorSelection : ExecutorsSelectionLabel()
}
