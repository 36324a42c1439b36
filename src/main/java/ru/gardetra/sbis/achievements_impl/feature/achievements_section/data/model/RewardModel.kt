package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Фин инфа по вознаграждению
 *
 * @property sum - Сумма
 * @property virtualSum - Вирутальная сумма
 * @property percent - Сколько процентов
 * @property quantity - Количество в шт.
 * @property rewardType - Тип вознаграждения
 */
@Parcelize
data class RewardModel(
    val sum : Double? = null,
    val virtualSum : Long? = null,
    val percent : Double? = null,
    val quantity : Long? = null,
    val rewardType: RewardType
) : Parcelable
