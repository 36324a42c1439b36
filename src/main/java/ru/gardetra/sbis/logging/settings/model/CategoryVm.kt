package ru.gardetra.sbis.logging.settings.model

import androidx.annotation.StringRes

/**
 * Категория настроек логирования.
 *
 * @property categoryName название категории
 * @property categoryValue выбранное в категории значение
 */
class CategoryVm(
    @StringRes val categoryName: Int,
    @StringRes val categoryValue: Int
)
