package ru.gardetra.sbis.attachments.ui.v2.state

/**
 * Состояние отметки вложения в списке.
 */
interface AttachmentCheckState
