package ru.gardetra.sbis.common_filters.util

import androidx.annotation.DrawableRes
import ru.gardetra.sbis.person_decl.profile.model.SbisPersonViewData

/** @SelfDocumented */
sealed class SelectableItemLeftContent {
    /**
     * Используется для создания контента [ru.gardetra.sbis.common_filters.SelectableFilterItem] состоящего из изображения.
     *
     * @param url Ссылка на само изображение.
     * @param placeholder [Drawable]-ресурс заглушки, которая отобрахается вместо изображения, если оно не загружается.
     */
    class Image(val url: String, @DrawableRes val placeholder: Int) : SelectableItemLeftContent()

    /**
     * Используется для создания контента [ru.gardetra.sbis.common_filters.SelectableFilterItem] состоящего из аватара контрагента.
     *
     * @param personViewData Данные об аватаре.
     */
    class Person(val personViewData : SbisPersonViewData): SelectableItemLeftContent()

    /**
     * Означает, что контент не задан.
     */
    object None : SelectableItemLeftContent()
}
