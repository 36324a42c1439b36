package ru.gardetra.sbis.onboarding_tour.data

import ru.gardetra.sbis.verification_decl.onboarding_tour.data.BannerButtonType

/**
 * Построитель баннера страницы тура.
 */
class TourBannerBuilder {

    /** Кнопка баннера. */
    var buttonType: BannerButtonType = BannerButtonType.NONE
}
