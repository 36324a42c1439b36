package ru.gardetra.sbis.attachments.ui.v2.item.table

/**
 * Вью-модель элемента вложений в режиме отображения в виде таблицы.
 */
interface AttachmentTableItemVM
