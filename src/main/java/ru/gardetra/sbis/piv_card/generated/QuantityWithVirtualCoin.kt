package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Количественный показатель относительно единиц педсостава.
 * Например: "1 час / ЕП".
 */
@Keep
data class QuantityWithVirtualCoin(var quantityValue: Quantity = Quantity(),
                                   var virtualCoinValue: VirtualCoin = VirtualCoin())
