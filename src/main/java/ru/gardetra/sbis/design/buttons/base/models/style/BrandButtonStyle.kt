package ru.gardetra.sbis.design.buttons.base.models.style

import ru.gardetra.sbis.design.buttons.R

/** Стиль кнопки "brand". */
val BrandButtonStyle: SbisButtonResourceStyle = SbisButtonResourceStyle(
    R.attr.brandSbisButtonTheme, R.style.SbisButtonDefaultBrandTheme,
    R.attr.brandSbisRoundButtonTheme, R.style.SbisRoundButtonDefaultBrandTheme,
    R.attr.brandSbisLinkButtonTheme, R.style.SbisLinkButtonDefaultBrandTheme
)
