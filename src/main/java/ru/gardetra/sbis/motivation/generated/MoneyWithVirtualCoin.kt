/*
 * Pairs a Money amount with a VirtualCoin value, each defaulting to a newly built default
 * instance.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class MoneyWithVirtualCoin(
    var moneyValue: Money = Money(),
    var virtualCoinValue: VirtualCoin = VirtualCoin()
)
