package ru.gardetra.sbis.achievements.feature.reward_dialog.contract

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import ru.gardetra.sbis.achievements.feature.document.domain.common.document.RewardBounds
import ru.gardetra.sbis.achievements.feature.document.domain.common.reward.Reward
import java.util.UUID

/** Параметры диалогового окна ввода суммы поощрения/премии */
@Parcelize
internal data class RewardDialogArgs(
    /** UUID документа */
    val documentUUID: UUID,
    /** UUID записи об участии в награждении */
    val recipientUUID: UUID,
    /** ФИО сотрудника */
    val previewName: String,
    /** Краткое описание документа */
    val comment: String,
    /** Поощрения/премии */
    val reward: Reward?,
    /** Минимально возможная сумма премии/поощрения */
    val minValues: RewardBounds?,
    /** Максимально возможная стоимость премии/поощрения  */
    val maxValues: RewardBounds?
) : Parcelable
