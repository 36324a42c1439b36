package ru.gardetra.sbis.design.buttons.base.models.style

/** Стиль кнопки "brand" ([brandButtonStyle]). */
val BrandButtonStyle: SbisButtonResourceStyle = brandButtonStyle
