package ru.gardetra.sbis.motivation.badges.badgeslist.domain

import java.util.UUID

/**
 * Модель с информацией для открытия покоряшек.
 *
 * @param docUUID  UUID покоряшки.
 * @param docType Тип покоряшки
 *
 * @property docUUID  UUID покоряшки.
 * @property docType Тип покоряшки
 */
data class OpenAchievementsModel(
    val docUUID: UUID,
    val docType: String
)
