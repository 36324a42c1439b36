package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel

/**
 * Очередь документов массового прохождения.
 *
 * Хранит рабочие коллекции документов в [MassPassagesDocsQueueState]: документы для расчёта,
 * для исполнения, упавшие, пропущенные, отложенные для обработки ошибок и успешно исполненные.
 */
@Parcelize
internal class MassPassagesDocsQueue private constructor(
    private val queueState: MassPassagesDocsQueueState
) : Parcelable {

    constructor(docs: List<MassPassagesDocModel>) : this(MassPassagesDocsQueueState(docs))

    val currentDoc: MassPassagesDocModel? get() = queueState.docsToExecute.firstOrNull()
    val docListFilterDocs: List<Pair<MassPassagesDocModel, String?>>
        get() {
            val serverErrorsByDocId = queueState.docsFailedForFilter.associate { it.first.docId to it.second }
            return (queueState.docsToExecute + queueState.docsToCalculate).map { doc ->
                doc to serverErrorsByDocId[doc.docId]
            }
        }
    val docsToCalculateSnapshot: List<MassPassagesDocModel> get() = queueState.docsToCalculate
    val hasFailedDocsFilter: Boolean get() = queueState.docsFailedForFilter.isNotEmpty()
    val status: MassPassagesDocsQueueStatus
        get() = MassPassagesDocsQueueStatus(
            initialCount = queueState.initialDocs.size,
            hasInitialDocs = queueState.initialDocs.isNotEmpty(),
            hasDocsToExecute = queueState.docsToExecute.isNotEmpty(),
            hasCurrentBatchFailedDocs = queueState.docsFailedExecute.isNotEmpty(),
            currentBatchFailedCount = queueState.docsFailedExecute.size,
            currentBatchSuccessCount = queueState.docsSuccessExecute.size,
            failedDocsCount = queueState.docsFailedExecute.size + queueState.docsSkippedFailedExecute.size,
            completedDocsCount = queueState.initialDocs.size - queueState.failedDocsCount
        )
    val snapshot: MassPassagesDocsQueueSnapshot
        get() = MassPassagesDocsQueueSnapshot(
            initialDocs = queueState.initialDocs,
            docsToCalculate = queueState.docsToCalculate,
            docsToExecute = queueState.docsToExecute,
            failedDocs = queueState.docsFailedExecute,
            skippedFailedDocs = queueState.docsSkippedFailedExecute,
            postponedDocs = queueState.docsPostponedForFailedProcessing,
            successDocs = queueState.docsSuccessExecute
        )

    fun prepareForCalculate(doc: MassPassagesDocModel) {
        queueState.docsToExecute.clear()
        queueState.docsToExecute += doc
        queueState.docsFailedExecute.clear()
        queueState.docsSuccessExecute.clear()
    }

    fun moveCalculatedDocsToExecute(calculateResult: Set<Long>): List<MassPassagesDocModel> {
        val validCloudIds = calculateResult
        val processedDocs = mutableListOf<MassPassagesDocModel>()

        val iterator = queueState.docsToCalculate.iterator()
        while (iterator.hasNext()) {
            val doc = iterator.next()
            if (doc.docCloudId !in validCloudIds) continue
            queueState.docsToExecute += doc
            iterator.remove()
            processedDocs += doc
        }

        return processedDocs
    }

    /**
     * Откладывает документы очереди calculate для обработки ошибок, если отложенных документов ещё нет
     * и очередь calculate не пуста.
     * Возвращает true, если документы были отложены.
     */
    fun postponeCalculatedDocsForFailedProcessing(): Boolean {
        val shouldPostpone = queueState.docsPostponedForFailedProcessing.isEmpty() &&
            queueState.docsToCalculate.isNotEmpty()

        if (!shouldPostpone) return false

        queueState.docsPostponedForFailedProcessing += queueState.docsToCalculate
        queueState.docsToCalculate.clear()

        return true
    }

    /**
     * Возвращает отложенные документы в очередь calculate, когда она пуста,
     * и очищает документы для фильтра.
     * Возвращает true, если отложенные документы были восстановлены.
     */
    fun restorePostponedDocsIfFailedProcessingCompleted(): Boolean {
        val shouldRestore = queueState.docsToCalculate.isEmpty() &&
            queueState.docsPostponedForFailedProcessing.isNotEmpty()

        if (!shouldRestore) return false

        queueState.docsToCalculate += queueState.docsPostponedForFailedProcessing
        queueState.docsPostponedForFailedProcessing.clear()
        queueState.docsFailedForFilter.clear()

        return true
    }

    fun takeNextDocToCalculate(): MassPassagesDocModel? {
        return queueState.docsToCalculate.removeFirstOrNull()
    }

    /**
     * Возвращает все документы, упавшие при исполнении, в начало очереди calculate.
     */
    fun returnCurrentFailedDocsToCalculate() {
        queueState.docsToCalculate.addAll(
            index = 0,
            elements = queueState.docsFailedExecute.map { (doc) -> doc }
        )
    }

    /**
     * Переносит упавшие документы в пропущенные и очищает список упавших.
     */
    fun skipCurrentFailedDocs() {
        queueState.docsSkippedFailedExecute += queueState.docsFailedExecute
        queueState.docsFailedExecute.clear()
    }

    /**
     * Берет первую пару документ-ошибка из упавших документов.
     *
     * После вызова возвращаемый документ становится первым в [queueState.docsFailedForFilter],
     * оставшиеся упавшие документы добавляются в [queueState.docsFailedForFilter] после него.
     * Возвращает null, если упавших документов нет.
     */
    fun takeFirstFailedDocForFilter(): Pair<MassPassagesDocModel, String?>? {
        val firstFailed = queueState.docsFailedExecute.removeFirstOrNull() ?: return null

        queueState.docsFailedForFilter.clear()
        queueState.docsFailedForFilter += firstFailed
        queueState.docsFailedForFilter += queueState.docsFailedExecute

        return firstFailed
    }

    /**
     * Удаляет первый документ из очереди исполнения и возвращает его.
     * Возвращает null, когда очередь исполнения пуста.
     */
    fun removeExecutedDoc(): MassPassagesDocModel? {
        return queueState.docsToExecute.removeFirstOrNull()
    }

    fun recordCurrentDocResult(result: MassPassagesDocExecutionResult) {
        val currentDoc = currentDoc ?: return
        when (result) {
            MassPassagesDocExecutionResult.Success -> queueState.docsSuccessExecute += currentDoc
            is MassPassagesDocExecutionResult.Failed -> {
                queueState.docsFailedExecute += currentDoc to result.errorMessage
            }
        }
    }

}
