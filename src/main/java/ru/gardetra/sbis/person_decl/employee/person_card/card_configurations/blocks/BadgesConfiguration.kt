package ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Конфигурация блока наград.
 *
 * @property isAchievementsAvailable Признак доступности благодарностей.
 * @property isBadgesAvailable Признак доступности значков.
 * @property isStatisticsAvailable Признак доступности статистики.
 * @property canEditMyVision Признак возможности редактировать "Моё видение".
 * @property canShowCandidateBlockForStream Признак отображения блока кандидата в потоке.
 * @property canEditAttention Признак возможности редактировать "Внимание".
 */
@Parcelize
data class BadgesConfiguration(
    val isAchievementsAvailable: Boolean = false,
    val isBadgesAvailable: Boolean = false,
    val isStatisticsAvailable: Boolean = false,
    val canEditMyVision: Boolean = false,
    val canShowCandidateBlockForStream: Boolean = false,
    val canEditAttention: Boolean = false
) : Parcelable
