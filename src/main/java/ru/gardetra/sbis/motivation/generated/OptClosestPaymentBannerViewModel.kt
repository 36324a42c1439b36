/*
 * Mutable holder for an optional banner view model, which is null by default.
 */
package ru.gardetra.sbis.motivation.generated

import androidx.annotation.Keep

@Keep
data class OptClosestPaymentBannerViewModel(
    var banner: ClosestPaymentBannerViewModel? = null,
)
