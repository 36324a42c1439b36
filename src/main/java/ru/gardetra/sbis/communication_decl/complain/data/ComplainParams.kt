package ru.gardetra.sbis.communication_decl.complain.data

import java.util.UUID

/**
 * Параметры запроса жалобы.
 *
 * @property fromEntityType тип сущности-источника жалобы
 * @property fromEntityUUID идентификатор сущности-источника
 * @property onEntityType тип сущности, в которой находится источник
 * @property onEntityUUID идентификатор сущности, в которой находится источник
 * @property userResponse комментарий пользователя
 * @property userResponseReasonType причина жалобы
 */
data class ComplainParams(
    val fromEntityType: ComplainEntityType,
    val fromEntityUUID: UUID,
    val onEntityType: ComplainEntityType? = null,
    val onEntityUUID: UUID? = null,
    val userResponse: String? = null,
    val userResponseReasonType: ComplainReasonType? = null
)
