/*
 * Holds the failed and total document counts for the failure dialog.
 */
package ru.gardetra.sbis.edo.passage.mass_passage

data class MassPassagesFailedDialogComment(
    val failedDocsCount: Int,
    val totalDocsCount: Int
)
