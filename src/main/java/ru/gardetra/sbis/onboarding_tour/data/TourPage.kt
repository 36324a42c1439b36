package ru.gardetra.sbis.onboarding_tour.data

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Страница (шаг) тура.
 */
data class TourPage(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val image: Int,
    val permissions: List<String>,
    @StringRes val nextButtonTitle: Int?,
    val bannerButtonType: BannerButtonType
)
