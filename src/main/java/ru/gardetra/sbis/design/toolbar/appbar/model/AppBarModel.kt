package ru.gardetra.sbis.design.toolbar.appbar.model

/**
 * Модель шапки [ru.gardetra.sbis.design.toolbar.appbar.SbisAppBarLayout].
 *
 * @property colorModel цвета шапки; null - цвета темы
 * @property content содержимое шапки
 * @property background фон изображения шапки
 */
data class AppBarModel(
    val colorModel: ColorModel? = null,
    val content: AppBarContent? = null,
    val background: BackgroundModel = UndefinedBackground
)
