/*
 * Writes buffer CRUD debug messages to Timber under one fixed tag.
 */
package ru.gardetra.sbis.disk.diskmain.buffer

import timber.log.Timber

internal fun logBufferCRUD3(text: String) {
    Timber.tag("CRUD3 BUFFER").d(text)
}
