/*
 * Wraps disk document params and URIs into picker units; a URI becomes a local file holding its
 * toString form. @JvmName keeps the same-named overloads distinct on the JVM.
 */
package ru.gardetra.sbis.disk.diskmain.files_picker.utils

import android.net.Uri
import ru.gardetra.sbis.design.files_picker.decl.SbisPickedUnit
import ru.gardetra.sbis.disk.decl.params.DiskDocumentParams

@JvmName("mapDiskDocumentParamsToPickedUnit")
internal fun DiskDocumentParams.mapToPickedUnit() = SbisPickedUnit.DiskDocument(this)

@JvmName("mapDiskDocumentParamsToPickedUnits")
internal fun List<DiskDocumentParams>.mapToPickedUnits() = map { it.mapToPickedUnit() }

@JvmName("mapUriToPickedUnit")
internal fun Uri.mapToPickedUnit() = SbisPickedUnit.LocalFile(toString())

@JvmName("mapUrisToPickedUnits")
internal fun List<Uri>.mapToPickedUnits() = map { it.mapToPickedUnit() }
