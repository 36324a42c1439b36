/*
 * A parcelable picked file described by disk document parameters.
 */
package ru.gardetra.sbis.files_selection_pane_decl.data

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

@Parcelize
class SbisDiskFile(val fileParams: DiskDocumentParams) : SbisFile()
