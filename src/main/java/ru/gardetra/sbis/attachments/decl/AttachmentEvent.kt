/*
 * Sealed base of the attachment events, so its subclasses must stay in this package and module.
 */
package ru.gardetra.sbis.attachments.decl

sealed class AttachmentEvent
