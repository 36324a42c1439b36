package ru.gardetra.sbis.achievements_impl.feature.achievements_section.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * Информация по монетам
 *
 * @property virtualCoinName Название монеты
 * @property virtualCoinIcon Иконка монеты
 * @property virtualCoinType Тип монеты
 * @property virtualCoinCost Цена монеты
 *
 */
@Parcelize
data class VirtualCoinInfo(
    val virtualCoinName: String = "",
    val virtualCoinIcon: String = "",
    val virtualCoinType: CoinType? = null,
    val virtualCoinCost: Double? = 0.0
) : Parcelable
