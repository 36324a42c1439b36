package ru.gardetra.sbis.piv_card.generated

import androidx.annotation.Keep

/**
 * Virtual coin.
 */
@Keep
data class VirtualCoin(
    /**
     * Name.
     */
    var name: String = "",
    /**
     * Url.
     */
    var url: String = "",
    /**
     * Type.
     */
    var type: VirtualCoinType = VirtualCoinType.NONE,
    /**
     * Value.
     */
    var value: Long? = null
)
