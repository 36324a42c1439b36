package ru.gardetra.sbis.attachments.ui.v2.pattern.vertical

/**
 * Вью-модель элемента вертикального списка вложений.
 */
interface AttachmentVerticalItemVM
