package ru.gardetra.sbis.achievements.feature.reward_dialog.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import java.util.UUID

/**
 * Результат ввода модального диалога.
 */
@Parcelize
data class RewardDialogResult(
    /** UUID записи об участии в награждении */
    val personUUID: UUID,
    /** Введённый комментарий */
    val comment: String,
    /** Значение введённого поощрения/премии 1 */
    val firstRewardValue: Double? = null,
    /** Значение введённого поощрения/премии 2 */
    val secondRewardValue: Double? = null,
) : Parcelable
