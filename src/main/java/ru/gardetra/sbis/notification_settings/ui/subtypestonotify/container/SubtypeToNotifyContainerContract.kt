/*
 * Declares the two sides of the container sheet: its view can show or hide the accept button and
 * pass apply clicks on to its content.
 */
package ru.gardetra.sbis.notification_settings.ui.subtypestonotify.container

import ru.gardetra.sbis.mvp.fragment.selection.SelectionWindowContract

/**@SelfDocumented*/
internal interface SubtypeToNotifyContainerContract {

    /**@SelfDocumented*/
    interface View : SelectionWindowContract.View {

        fun updateAcceptButtonVisibility(visible: Boolean)

        fun onApplyClick()
    }

    /**@SelfDocumented*/
    interface Presenter : SelectionWindowContract.Presenter<View>, SelectionWindowContract.OnApplyClickListener
}
