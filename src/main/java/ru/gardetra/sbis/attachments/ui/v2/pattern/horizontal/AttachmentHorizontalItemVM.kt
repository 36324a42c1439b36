package ru.gardetra.sbis.attachments.ui.v2.pattern.horizontal

/**
 * Вью-модель элемента ленты вложений в горизонтальном скролле.
 */
interface AttachmentHorizontalItemVM
