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
 * @property isClickToBadgesAvailable Признак перехода к списку значков по нажатию на блок.
 * @property isContainerWithActualBadgesAvailable Признак показа блока, когда актуальные значки есть.
 * @property isContainerWithoutActualBadgesAvailable Признак показа блока, когда актуальных значков нет.
 */
@Parcelize
data class BadgesConfiguration(
    val isAchievementsAvailable: Boolean = false,
    val isBadgesAvailable: Boolean = false,
    val isStatisticsAvailable: Boolean = false,
    val canEditMyVision: Boolean = false,
    val canShowCandidateBlockForStream: Boolean = false,
    val canEditAttention: Boolean = false,
    val isClickToBadgesAvailable: Boolean = isBadgesAvailable,
    val isContainerWithActualBadgesAvailable: Boolean = isBadgesAvailable,
    val isContainerWithoutActualBadgesAvailable: Boolean = isBadgesAvailable
) : Parcelable
