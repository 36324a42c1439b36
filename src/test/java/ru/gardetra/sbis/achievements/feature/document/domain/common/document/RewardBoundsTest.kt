/*
 * Checks that toBounds turns a PivValueVariant holding money with virtual coins into RewardBounds,
 * with the money sum as the first bound and the coin count as the second.
 */
package ru.gardetra.sbis.achievements.feature.document.domain.common.document

import java.math.BigDecimal
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.piv_card.generated.Money
import ru.gardetra.sbis.piv_card.generated.MoneyWithVirtualCoin
import ru.gardetra.sbis.piv_card.generated.PivValueVariant
import ru.gardetra.sbis.piv_card.generated.VirtualCoin

/**
 * Границы вознаграждения достижения из варианта значения ПиВ.
 */
class RewardBoundsTest {

    @Test
    fun `a sum with coins bounds the sum first and the coins second`() {
        val variant = PivValueVariant().apply {
            setValue(MoneyWithVirtualCoin(Money(value = BigDecimal("1500.50")), VirtualCoin(value = 20)))
        }

        // The BigDecimal 1500.50 is expected as 1500.5 and the coin value 20 as 20.0.
        assertEquals(RewardBounds(firstReward = 1500.5, secondReward = 20.0), variant.toBounds())
    }
}
