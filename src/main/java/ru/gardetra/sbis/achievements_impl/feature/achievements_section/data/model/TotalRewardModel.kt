package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Общая информация по вознаграждению
 *
 * @property rewardModel вознаграждение
 * @property virtualIconUrl url к иконке рейтингов
 */
@Parcelize
data class TotalRewardModel(
    val rewardModel: RewardModel,
    val virtualIconUrl: String,
) : Parcelable
