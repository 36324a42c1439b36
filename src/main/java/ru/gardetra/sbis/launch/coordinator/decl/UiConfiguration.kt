package ru.gardetra.sbis.launch.coordinator.decl

/**
 * Данный класс включает в себя выбор по параметрам отображения экрана.
 *
 * @property themeProvider -> цветовая тема.
 * @property statusBarColorProvider -> цвет статус-бара.
 * @property logoTransitionVariant -> вариант анимации логотипа.
 <! NO COVERAGE >
 */
class UiConfiguration(
    val themeProvider: ScreenThemeProvider? = null,
    val statusBarColorProvider: ScreenStatusBarColorProvider? = null,
    val logoTransitionVariant: LogoTransitionVariantProvider? = null,
)
