package ru.gardetra.sbis.attachments.models

import java.util.Date
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.property.AttachmentFlagsModel

/**
 * Интерфейс, описывающий вложение, находящееся в СЭД.
 *
 * @property modifyDate Дата изменения.
 * @property allowedActionsTypes Доступные действия над вложением.
 * @property redactionsCount Количество редакций.
 */
interface AttachmentEdoModel : AttachmentModel, AttachmentFlagsModel {
    /**
     * Дата изменения.
     */
    val modifyDate: Date?

    /**
     * Доступные действия над вложением.
     */
    val allowedActionsTypes: Set<AttachmentActionType>

    /**
     * Количество редакций.
     */
    val redactionsCount: Int
}
