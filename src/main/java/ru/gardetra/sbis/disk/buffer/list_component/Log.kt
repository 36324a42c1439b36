/*
 * Sends debug messages through Timber under one fixed buffer tag.
 */
package ru.gardetra.sbis.disk.buffer.list_component

import timber.log.Timber

fun logBufferCRUD3(message: String) {
    Timber.tag("CRUD3 BUFFER").d(message)
}
