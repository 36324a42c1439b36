/*
 * Pairs a Money amount with a VirtualCoin value, each defaulting to a fresh instance from its
 * no-argument constructor.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class MoneyWithVirtualCoin(
    var moneyValue: ru.gardetra.sbis.piv_card.generated.Money = ru.gardetra.sbis.piv_card.generated.Money(),
    var virtualCoinValue: ru.gardetra.sbis.piv_card.generated.VirtualCoin = ru.gardetra.sbis.piv_card.generated.VirtualCoin()
)
