/*
 * An event that carries the local ids of attachments whose access rights were provided.
 */
package ru.gardetra.sbis.attachments.decl

class AttachmentAccessRightsProvidedEvent(val localIds: List<Long>) : AttachmentEvent()
