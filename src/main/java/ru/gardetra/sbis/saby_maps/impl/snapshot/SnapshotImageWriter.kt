/*
 * Encodes a bitmap as PNG into a sibling temporary file, then renames it onto the target so the
 * target name only ever receives a fully written image.
 */
package ru.gardetra.sbis.saby_maps.impl.snapshot

import android.graphics.Bitmap
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.IOException

/**
 * Writes [bitmap] onto [outFile] atomically using a sibling `.tmp` file and rename.
 */
@Throws(IOException::class)
internal fun writeSnapshotPng(bitmap: Bitmap, outFile: File) {
    val tmp = File(outFile.parentFile, "${outFile.name}.tmp")
    tmp.outputStream().use { stream ->
        ByteArrayOutputStream().also { baos ->
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos)
            stream.write(baos.toByteArray())
        }
    }
    // If the first rename fails, the existing target is deleted and the rename retried; a second
    // failure throws IllegalStateException, not IOException.
    if (!tmp.renameTo(outFile)) {
        outFile.delete()
        check(tmp.renameTo(outFile)) { "Failed to publish PNG to ${outFile.absolutePath}" }
    }
}
