/*
 * A parcelable picked file referenced only by a URI string.
 */
package ru.gardetra.sbis.files_selection_pane_decl.data

import kotlinx.parcelize.Parcelize

@Parcelize
class LocalFile(val uri: String) : SbisFile()
