/*
 * Writes debug log messages about attachment operations under one fixed Timber tag.
 */
package ru.gardetra.sbis.attachments.ui

import timber.log.Timber

internal fun logAttachmentsCRUD3(message: String) {
    Timber.tag("CRUD3 ATTACHMENTS").d(message)
}
