package ru.gardetra.sbis.attachments.ui.v2.state

/**
 * Отметка вложения недоступна.
 */
object DisabledCheckState : AttachmentCheckState
