package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.container

import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.topauthors.RatingDetailsDataProvider

interface RatingDetailsContainerContract {

    /**
     * The view also answers rating data and display settings, so content inside this container can
     * ask it rather than its parent directly.
     */
    interface View : SelectionWindowContract.View, RatingDetailsDataProvider, RatingFragmentConfigurationProvider {

        /**
         * Метод обновляет заголовок фрагмента.
         * @param newCount новое значение для заголовка (null заменяется пустой строкой).
         * */
        fun updateHeaderTitle(newCount: String?)

        /**
         * Метод обновляет заголовок фрагмента.
         * @param headerViewModel [FilterWindowHeaderItem] данные заголовка.
         * */
        fun updateHeaderTitle(headerViewModel: FilterWindowHeaderItem)
    }

    /**
     * Adds nothing beyond the selection window presenter, bound to this View.
     */
    interface Presenter : SelectionWindowContract.Presenter<View>
}
