/*
 * Sends debug messages to Timber under one fixed attachments tag.
 */
package ru.gardetra.sbis.attachments.attachment_list.v2

import timber.log.Timber

fun logAttachmentsCRUD3(message: String) = Timber.tag("CRUD3 ATTACHMENTS").d(message)
