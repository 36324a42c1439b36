/*
 * Defines the view and presenter pair for the rated-users list. The view is a searchable list of
 * rating item view models that can also identify its list view, act as dialog content and open a
 * user profile. The presenter is a searchable presenter that also handles clicks on list items.
 */
package ru.gardetra.sbis.socnet_rating.ui.ratingdetails.rating.content

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.base_components.fragment.selection.ViewIdentifierProvider
import ru.gardetra.sbis.design_dialogs.dialogs.content.Content
import ru.gardetra.sbis.mvp.search.SearchablePresenter
import ru.gardetra.sbis.mvp.search.SearchableView
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.ProfileOpener
import ru.gardetra.sbis.socnet_rating.ui.ratingdetails.adapter.viewmodel.BaseRatingDetailsItemVM

/**
 * Контракт для контента рейтингов
 */
interface RatingDetailsContentContract {

    /**
     * The view adds two calls beyond its parents: one replaces the header counter text, where null
     * is allowed, and one halts list scrolling, which the presenter calls when the keyboard opens.
     */
    interface View : SearchableView<BaseRatingDetailsItemVM>, ViewIdentifierProvider, Content, ProfileOpener {

        /**
         * Обновить заголовок рейтинга со счетчиком
         * @param counter информация о количестве пользователей
         */
        fun updateHeaderCounter(counter: String?)

        /**
         * Принудительно остановить прокрутку списка
         */
        fun forcedStopScrolling()
    }

    /**
     * The presenter declares no methods of its own; it combines the search presenter with a click
     * handler for universal binding items.
     */
    interface Presenter : SearchablePresenter<RatingDetailsContentContract.View>,
        ItemClickHandler<UniversalBindingItem>
}
