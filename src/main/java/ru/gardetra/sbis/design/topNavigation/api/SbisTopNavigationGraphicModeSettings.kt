package ru.gardetra.sbis.design.topNavigation.api

/**
 * Настройки графического режима.
 *
 * @param hidesImageWhenCollapsed Скрыть изображение при сворачивании шапки для графического режима.
 * @param needGradientOnTitle      Нужно ли для заголовков задавать градиент в графическом режиме.
 *
 * @see SbisTopNavigationGraphicModeSettings по умолчанию градиент включен, изображение скрывается
 */
data class SbisTopNavigationGraphicModeSettings(
    val hidesImageWhenCollapsed: Boolean = true,
    val needGradientOnTitle: Boolean = true
)
