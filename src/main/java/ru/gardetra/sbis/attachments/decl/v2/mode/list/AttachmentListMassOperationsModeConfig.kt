package ru.gardetra.sbis.attachments.decl.v2.mode.list

import ru.gardetra.sbis.attachments.models.v2.base.AttachmentModel

/**
 * Режим отображения списка с поддержкой массовых операций
 * @param initialModel начальная модель вложения
 */
class AttachmentListMassOperationsModeConfig(
    val initialModel: AttachmentModel?
) : AttachmentListModeConfig
