/*
 * Configures the theme registry screen as a plain notification list. It finds the toolbar itself
 * and shows it with a large notifications title and a back button, then hides the folder title and
 * the app bar. Mass selection is not supported, so both mass panel hooks do nothing.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.view.View
import androidx.core.view.isGone
import androidx.core.view.isVisible
import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemePresenter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.topNavigation.view.SbisTopNavigationView

/** Привязка данных для списка уведомлений. */
internal class NotificationListDataBinding(
    mainView: View,
    mode: ThemeMode,
    presenterProvider: () -> ThemePresenter,
) : BaseThemeDataBinding(mainView, mode, presenterProvider){

    /**
     * Looked up by id directly in mainView instead of being taken from the base class. The !! in
     * init throws if the view is missing.
     */
    override val sbisToolbar: SbisTopNavigationView? =
        mainView.findViewById<SbisTopNavigationView>(R.id.themes_registry_sbis_toolbar)

    init {
        sbisToolbar!!.apply {
            isVisible = true
            content = getTitle()
            showBackButton = true
        }
        folderTitleLayout.isGone = true
        appBarLayout.isGone = true
    }

    /**
     * Left empty so that no bottom selection panel is built for notifications.
     */
    override fun initMassPanel() {
        //no op
    }

    override fun configureMassButtonsPanel(config: ThemeMassButtonsConfig) {
        //no op
    }

    /**
     * Title built from the notification list string and the notifications navigation id.
     */
    fun getTitle() =
        SbisTopNavigationContent.LargeTitle(
            title = PlatformSbisString.Res(ru.gardetra.sbis.communicator.design.R.string.communicator_notification_list_title),
            navxId = NavxId.NOTIFICATIONS
        )
}
