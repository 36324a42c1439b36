package ru.gardetra.sbis.attachments.decl.v2.mode.list

import java.util.UUID

/**
 * Базовая конфигурация режима отображения списка, позволяющего пользователю выбрать конкретный файл или папку.
 *
 * @param unselectableEntityIds список идентификаторов записей, которые нельзя выбирать.
 * @param deactivateOnComplete признак необходимости деактивации по завершении выбора.
 * @param onComplete колбэк завершения выбора.
 * @param onCancel колбэк отмены выбора.
 * */
open class AttachmentListSelectEntityModeConfig(
    val unselectableEntityIds: List<UUID>,
    val deactivateOnComplete: Boolean,
    val onComplete: (UUID?) -> Unit,
    val onCancel: () -> Unit,
) : AttachmentListModeConfig
