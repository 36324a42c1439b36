/*
 * Describes one row in the selection list.
 */
package ru.gardetra.sbis.statement_documents.presentation.ui.selection

/** Item для элемента списка выбора. */
data class SelectionItem(
    val title: String,
    val comment: String,
    val isChecked: Boolean,
    val onClick: () -> Unit
) {

    /**
     * False for an empty comment or one with only whitespace.
     */
    val isCommentVisible: Boolean = comment.isNotBlank()
}
