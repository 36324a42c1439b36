/*
 * Compare picked disk documents by params id only, so two units with the same id count as one even
 * when their other fields differ.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.utils

import ru.gardetra.sbis.design.files_picker.decl.SbisPickedUnit

internal fun List<SbisPickedUnit.DiskDocument>.isAdded(unit: SbisPickedUnit.DiskDocument): Boolean {
    return find { it.params.id == unit.params.id } != null
}

internal fun MutableList<SbisPickedUnit.DiskDocument>.removeFile(unit: SbisPickedUnit.DiskDocument) {
    val index = indexOfFirst { it.params.id == unit.params.id }
    if (index == -1) return
    removeAt(index)
}
