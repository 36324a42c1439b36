package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

/**
 * Денежная сумма и валюта
 * Поддержка отображения виртуальных монет,
 * бывают случаи, когда информацию необходимо отображать виде виртуальных монет
 */
@Keep
data class QuantityWithVirtualCoin(
        var quantityValue: Quantity  =  Quantity(),
        var virtualCoinValue: VirtualCoin  =  VirtualCoin()
)
