package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Информация по виртуальнай монетке.
 */
@Keep
data class VirtualCoin(
    /**
     * Сведения.
     */
    var info: VirtualCoinInfo = VirtualCoinInfo()
)
