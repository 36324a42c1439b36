package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Информация по виртуальнай монетке.
 */
@Keep
data class VirtualCoinInfo(
    /**
     * Наименование.
     */
    var name: String = "",
    /**
     * Ссылка.
     */
    var url: String = "",
    /**
     * Тип.
     */
    var type: VirtualCoinType = VirtualCoinType.NONE,
    /**
     * Рубли.
     */
    var value: Long = 0
)
