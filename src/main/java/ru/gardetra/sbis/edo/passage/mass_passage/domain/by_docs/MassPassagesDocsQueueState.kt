package ru.gardetra.sbis.edo.passage.mass_passage.domain.by_docs

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.edo_decl.passage.mass_passage.MassPassagesDocModel

/**
 * Хранит состояние очереди [initialDocs] при массовом прохождении документов.
 *
 * [docsToCalculate], [docsToExecute], ..., [docsSuccessExecute] – отдельные очереди документов:
 * ожидающие расчёта, ожидающие исполнения, исполненные с ошибкой и успешно исполненные.
 * По умолчанию первый документ из [docsToCalculate] сразу переносится в [docsToExecute].
 */
@Parcelize
internal data class MassPassagesDocsQueueState(
    val initialDocs: List<MassPassagesDocModel>,
    val docsToCalculate: MutableList<MassPassagesDocModel> = initialDocs.toMutableList(),
    val docsToExecute: MutableList<MassPassagesDocModel> = listOfNotNull(docsToCalculate.removeFirstOrNull()).toMutableList(),

    val docsFailedExecute: MutableList<Pair<MassPassagesDocModel, String?>> = mutableListOf(),
    val docsSkippedFailedExecute: MutableList<Pair<MassPassagesDocModel, String?>> = mutableListOf(),

    val docsFailedForFilter: MutableList<Pair<MassPassagesDocModel, String?>> = mutableListOf(),
    val docsPostponedForFailedProcessing: MutableList<MassPassagesDocModel> = mutableListOf(),
    val docsSuccessExecute: MutableList<MassPassagesDocModel> = mutableListOf(),
) : Parcelable {

    /** Кол-во рассмотренных с ошибкой документов */
    val failedDocsCount: Int
        get() = docsFailedExecute.size + docsSkippedFailedExecute.size
}
