package ru.gardetra.sbis.attachments.decl.v2.mode.list

/**
 * Конфигурация дополнительного режима списка вложений, который активирует [ru.gardetra.sbis.attachments.decl.v2.AttachmentListComponent.activateMode].
 */
sealed interface AttachmentListModeConfig
