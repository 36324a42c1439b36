/*
 * Mutable banner state kept by @Keep: an early-advance flag, bannerButtons built as EnumFlags(0),
 * and fresh default payment and early-advance models.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep
import ru.gardetra.sbis.CXX.EnumFlags

@Keep
data class ClosestPaymentBannerViewModel(
    var isEarlyAdvance: Boolean = false,
    var bannerButtons: EnumFlags<BannerButtonsPropertiesFlags> = EnumFlags(0),
    var closestPayment: ClosestPaymentViewModel = ClosestPaymentViewModel(),
    var earlyAdvance: EarlyAdvanceViewModel = EarlyAdvanceViewModel()
)
