package ru.gardetra.sbis.attachments.action

/**
 * Действие над вложениями, которое выполняет [ru.gardetra.sbis.attachments.action.presentation.AttachmentActionPresenterImpl].
 */
abstract class AttachmentAction
