package ru.gardetra.sbis.design.buttons.base.models.style

/** Стиль кнопки "primary" ([primaryButtonStyle]). */
fun getPrimaryButtonStyle(): SbisButtonResourceStyle = primaryButtonStyle

/** Стиль кнопки "secondary" ([secondaryButtonStyle]). */
fun getSecondaryButtonStyle(): SbisButtonResourceStyle = secondaryButtonStyle

/** Стиль кнопки "success" ([successButtonStyle]). */
fun getSuccessButtonStyle(): SbisButtonResourceStyle = successButtonStyle

/** Стиль кнопки "danger" ([dangerButtonStyle]). */
fun getDangerButtonStyle(): SbisButtonResourceStyle = dangerButtonStyle

/** Стиль кнопки "label" ([labelButtonStyle]). */
fun getLabelButtonStyle(): SbisButtonResourceStyle = labelButtonStyle

/** Стиль кнопки "brand" ([brandButtonStyle]). */
fun getBrandButtonStyle(): SbisButtonResourceStyle = brandButtonStyle

/** Стиль кнопки навигации ([navigationButtonStyle]). */
fun getNavigationButtonStyle(): SbisButtonResourceStyle = navigationButtonStyle
