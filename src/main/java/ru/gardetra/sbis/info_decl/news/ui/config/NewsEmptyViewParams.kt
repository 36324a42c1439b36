package ru.gardetra.sbis.info_decl.news.ui.config

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes

/**
 * Параметры заглушки пустого состояния.
 *
 * @property title       заголовок заглушки (0 - без заголовка).
 * @property description описание заглушки.
 * @property icon        изображение заглушки (0 - без изображения).
 */
class NewsEmptyViewParams(
    @StringRes val title: Int,
    @StringRes val description: Int,
    @DrawableRes val icon: Int = 0
)
