package ru.gardetra.sbis.tasks.card.term

import android.os.Parcelable

import java.util.Calendar

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.doc.priority.ui.vm.DocPriorityVM

/**
 * Результаты завершения работы с редактором сроков задачи.
 */
sealed class TermSelectionResult : Parcelable {
    /**
     * Результат об указании вех.
     */
    @Parcelize
    object MilestonesSelection : TermSelectionResult()

    /**
     * Результат обычного завершения работы редактора с точки зрения пользователя.
     *
     * @property term       Установленный срок.
     * @property priority   Приоритет документа.
     */
    @Parcelize
    class Finished(val term: Calendar?, val priority: DocPriorityVM?) : TermSelectionResult()
}
