package ru.gardetra.sbis.edo.doc.registry.shared.cell.swipe.items

import java.util.UUID

/**
 * Модель для смены признака прочитанности
 *
 * @property docUuid идентификатор документа
 * @property isRead прочитан ли документ
 */
data class ChangeReadStateItemModel(
    val docUuid: UUID,
    val isRead: Boolean
)
