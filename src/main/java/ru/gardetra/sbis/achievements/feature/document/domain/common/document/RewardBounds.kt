package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import android.os.Parcelable

import kotlinx.parcelize.Parcelize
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
 * Both bounds are optional; a default instance carries no values.
 */
@Parcelize
data class RewardBounds(val firstReward: Double? = null, val secondReward: Double? = null) : Parcelable

/**
 * Преобразует данные из [PivValueVariant] в [RewardBounds].
 */
fun PivValueVariant.toBounds(): RewardBounds {
    // Single-value variants fill only firstReward and leave secondReward null. Combined variants put
    // the main value in firstReward and the virtual coin in secondReward. A null inner value gives a null bound.
    return when (val value = getValue()) {
        is Percent -> {
            RewardBounds(
                firstReward = value.value?.toDouble(),
                secondReward = null
            )
        }
        is Money -> {
            RewardBounds(
                firstReward = value.value?.toDouble(),
                secondReward = null
            )
        }
        is Quantity -> {
            RewardBounds(
                firstReward = value.value?.toDouble(),
                secondReward = null
            )
        }
        is VirtualCoin -> {
            RewardBounds(
                firstReward = value.value?.toDouble(),
                secondReward = null
            )
        }
        is PercentWithVirtualCoin -> {
            // The percent goes to firstReward and the virtual coin to secondReward, e.g. 10% with 5
            // coins gives firstReward 10.0 and secondReward 5.0.
            RewardBounds(
                firstReward = value.percentValue.value?.toDouble(),
                secondReward = value.virtualCoinValue.value?.toDouble()
            )
        }
        is QuantityWithVirtualCoin -> {
            RewardBounds(
                firstReward = value.quantityValue.value?.toDouble(),
                secondReward = value.virtualCoinValue.value?.toDouble()
            )
        }
        is MoneyWithVirtualCoin -> {
            RewardBounds(
                firstReward = value.moneyValue.value?.toDouble(),
                secondReward = value.virtualCoinValue.value?.toDouble()
            )
        }
        is Nothing -> {
            RewardBounds(null, null)
        }
        else -> {
            Timber.e("Появился новый не поддержаный тип ${value?.javaClass}")
            // Unrecognised variants are logged and mapped to empty bounds, like Nothing, instead
            // of failing.
            RewardBounds(null, null)
        }
    }
}
