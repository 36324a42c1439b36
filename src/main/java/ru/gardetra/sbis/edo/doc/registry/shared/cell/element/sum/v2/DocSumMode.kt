package ru.gardetra.sbis.edo.doc.registry.shared.cell.element.sum.v2

/**
 * Наборы свойств, определяющих вид суммы документа.
 */
internal sealed class DocSumMode {

    /**
     * Нейтральный вид суммы.
     */
    data class Neutral(
        /** Признак акцентированного отображения */
        val isAccented: Boolean = false
    ) : DocSumMode()

    /**
     * Отрицательная сумма.
     */
    object Negative : DocSumMode()

    /**
     * Положительная сумма.
     */
    object Positive : DocSumMode()
}
