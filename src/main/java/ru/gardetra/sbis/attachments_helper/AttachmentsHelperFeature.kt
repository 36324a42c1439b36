package ru.gardetra.sbis.attachments_helper

/**
 * Фасад модуля помощника вложений.
 */
interface AttachmentsHelperFeature
