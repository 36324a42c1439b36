/*
 * Mutable data class pairing a Percent with a VirtualCoin, both default-constructed.
 */
package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

@Keep
data class PercentWithVirtualCoin (

    var percentValue: Percent = Percent(),

    var virtualCoinValue: VirtualCoin = VirtualCoin()

)
