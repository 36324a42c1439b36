package ru.gardetra.sbis.achievements.feature.document.domain.create

import java.util.UUID

/**
 * Аргументы создания интерактора для работы с ачивкой.
 *
 * @property achievementId идентификатор ачивки, в рамках которой создаётся документ
 * @property recipientUUID идентификатор получателя, для которого создаётся документ
 * @property baseDocUUID идентификатор базового документа
 */
class CreationInteractorArgs(
    val achievementId: Long,
    val recipientUUID: UUID,
    val baseDocUUID: UUID?,
)
