/*
 * Pairs a Percent with a VirtualCoin; each defaults to its own no-argument instance.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class PercentWithVirtualCoin(
    /**
     * Процент
     */
    var percentValue: Percent = Percent(),
    
    /**
     * Виртуальная монета
     */
    var virtualCoinValue: VirtualCoin = VirtualCoin()
)
