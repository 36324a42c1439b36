/*
 * Describes an expandable cell's arrow: whether it is shown, its rotation, and the action run on
 * click.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.ui.cells

interface ExpandableCellContract {
    fun onClick()

    /**
     * Слушатель нажатия на стрелочку.
     */
    val arrowClickListener: () -> Unit

    val arrowRotation: Float

    val needShowAdditionalArrow: Boolean
}
