package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import ru.gardetra.sbis.piv_card.generated.Money
import ru.gardetra.sbis.piv_card.generated.MoneyWithVirtualCoin
import ru.gardetra.sbis.piv_card.generated.Nothing
import ru.gardetra.sbis.piv_card.generated.Percent
import ru.gardetra.sbis.piv_card.generated.PercentWithVirtualCoin
import ru.gardetra.sbis.piv_card.generated.PivValueVariant
import ru.gardetra.sbis.piv_card.generated.Quantity
import ru.gardetra.sbis.piv_card.generated.QuantityWithVirtualCoin
import ru.gardetra.sbis.piv_card.generated.VirtualCoin

import timber.log.Timber

/**
 * Преобразует данные из [PivValueVariant] в [RewardBounds].
 */
fun PivValueVariant.toBounds(): RewardBounds {
    // Single-value variants fill only top and leave bottom null. Combined variants put the main
    // value in top and the virtual coin in bottom. A null inner value gives a null bound.
    return when (val value = this.value) {
        is Percent -> {
            RewardBounds(
                top = value.value?.toDouble(),
                bottom = null
            )
        }
        is Money -> {
            RewardBounds(
                top = value.value?.toDouble(),
                bottom = null
            )
        }
        is Quantity -> {
            RewardBounds(
                top = value.value?.toDouble(),
                bottom = null
            )
        }
        is VirtualCoin -> {
            RewardBounds(
                top = value.value?.toDouble(),
                bottom = null
            )
        }
        is PercentWithVirtualCoin -> {
            // The percent goes to top and the virtual coin to bottom, e.g. 10% with 5 coins gives
            // top 10.0 and bottom 5.0.
            RewardBounds(
                top = value.percentValue.value?.toDouble(),
                bottom = value.virtualCoinValue.value?.toDouble()
            )
        }
        is QuantityWithVirtualCoin -> {
            RewardBounds(
                top = value.quantityValue.value?.toDouble(),
                bottom = value.virtualCoinValue.value?.toDouble()
            )
        }
        is MoneyWithVirtualCoin -> {
            RewardBounds(
                top = value.moneyValue.value?.toDouble(),
                bottom = value.virtualCoinValue.value?.toDouble()
            )
        }
        is Nothing -> {
            RewardBounds(null, null)
        }
        else -> {
            Timber.e("Появился новый не поддержаный тип ${PivValueVariant::class.java}")
            // Unrecognised variants are logged and mapped to empty bounds, like Nothing, instead
            // of failing.
            RewardBounds(null, null)
        }
    }
}
