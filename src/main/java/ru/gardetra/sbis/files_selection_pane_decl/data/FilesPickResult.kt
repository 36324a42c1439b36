/*
 * Carries the picked files and an optional error, null by default.
 */
package ru.gardetra.sbis.files_selection_pane_decl.data

data class FilesPickResult(val files: List<SbisFile>,
                           val error: String? = null)
