@file:JvmName("AttachmentListStateKt")

package ru.gardetra.sbis.attachments.decl.attachment_list.viewer

/**
 * Проверка списка с вложениями на пустоту.
 * Список считается пустым, если в нем нет вложений.
 */
fun AttachmentListState.isEmpty(): Boolean = attachmentsCount <= 0

/**
 * ## Проверка списка с вложениями на НЕ пустоту.
 * Список считается непустым, если в нем есть вложение.
 */
fun AttachmentListState.isNotEmpty(): Boolean = !isEmpty()
