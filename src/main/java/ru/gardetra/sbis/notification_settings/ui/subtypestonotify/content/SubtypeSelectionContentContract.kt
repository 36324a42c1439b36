/*
 * Defines how the subtype list screen and its presenter interact: the view shows items, header
 * updates and closing, and the presenter handles item clicks and saving.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.content

import ru.gardetra.sbis.base_components.adapter.universal.ItemClickHandler
import ru.gardetra.sbis.common_filters.FilterWindowHeaderItem
import ru.gardetra.sbis.mvp.presenter.loadcontent.BaseCardView
import ru.gardetra.sbis.mvp.presenter.loadcontent.LoadContentPresenter

/**@SelfDocumented*/
interface SubtypeSelectionContentContract {

    /**@SelfDocumented*/
    interface View : BaseCardView<List<SubtypeToNotifyVM>, Any?> {

        fun closeScreen()

        fun updateHeader(headerViewModel: FilterWindowHeaderItem)

        /**
         * Called when the window's accept button is pressed.
         */
        fun onApplyClick()
    }

    /**@SelfDocumented*/
    interface Presenter : LoadContentPresenter<View>, ItemClickHandler<SubtypeToNotifyVM> {

        /**@SelfDocumented*/
        fun saveChanges()
    }
}
