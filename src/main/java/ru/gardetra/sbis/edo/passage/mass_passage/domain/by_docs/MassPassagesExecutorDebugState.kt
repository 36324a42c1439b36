package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel
import ru.gardetra.sbis.regulation.generated.Passage

/**
 * Диагностическое состояние выполнения маршрута, которое используется для debug-логов.
 *
 * @property enableFailedProcessing включена ли обработка документов со сбоем.
 * @property initialDocs изначальный список документов.
 * @property docsToCalculate документы, для которых нужен расчёт.
 * @property docsToExecute документы, которые можно исполнить.
 * @property failedDocs документы со сбоем.
 * @property skippedFailedDocs пропущенные документы со сбоем.
 * @property postponedDocs отложенные документы.
 * @property successDocs документы, выполненные успешно.
 * @property currentDoc текущий исполняемый документ.
 * @property currentPassage текущий исполняемый маршрут.
 * @property isMassExecutionFinished завершено ли массовое исполнение.
 */
data class MassPassagesExecutorDebugState(
    val enableFailedProcessing: Boolean,
    val initialDocs: List<MassPassagesDocModel>,
    val docsToCalculate: List<MassPassagesDocModel>,
    val docsToExecute: List<MassPassagesDocModel>,
    val failedDocs: List<Pair<MassPassagesDocModel, String?>>,
    val skippedFailedDocs: List<Pair<MassPassagesDocModel, String?>>,
    val postponedDocs: List<MassPassagesDocModel>,
    val successDocs: List<MassPassagesDocModel>,
    val currentPassage: Passage?,
    val isMassExecutionFinished: Boolean,
) {
    /** Текущий документ в очереди исполнения. */
    val currentDoc: MassPassagesDocModel?
        get() = docsToExecute.firstOrNull()
}
