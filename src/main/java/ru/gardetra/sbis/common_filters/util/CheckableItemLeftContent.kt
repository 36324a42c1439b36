package ru.gardetra.sbis.common_filters.util

import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import ru.gardetra.sbis.design.profile_decl.person.PhotoData

/** Успользует для настройки [CheckableFilterItem]. */
sealed class CheckableItemLeftContent {
    /**
     * Используется для создания контента [CheckableFilterItem] состоящего из текстовой иконки.
     *
     * @param icon Иконка из @[StringRes].
     */
    class TextIcon(@StringRes val icon: Int) : CheckableItemLeftContent()

    /**
     * Используется для создания контента [CheckableFilterItem] состоящего из стандартной иконки.
     *
     * @param drawable [Drawable]-ресурс иконки.
     * @param tintColor Цвет иконки.
     */
    class DrawableIcon(@DrawableRes val drawable: Int, @ColorInt val tintColor: Int) : CheckableItemLeftContent()

    /**
     * Используется для создания контента [CheckableFilterItem] состоящего из изображения.
     *
     * @param url Ссылка на само изображение.
     * @param placeholder [Drawable]-ресурс заглушки, которая отобрахается вместо изображения, если оно не загружается.
     */
    class Image(val url: String, @DrawableRes val placeholder: Int) : CheckableItemLeftContent()

    /**
     * Используется для создания контента [CheckableFilterItem] состоящего данных об человеке.
     *
     * @param personData Данные об изображении и цвете.
     * @param post Должность человека.
     */
    class Person(val personData: PhotoData, val post: String = "") : CheckableItemLeftContent()

    /** Означает, что контент не задан.*/
    object None : CheckableItemLeftContent()
}
