/*
 * Configures the theme registry screen for mail. In mail chain mode it hides the folder title and
 * the app bar; in other modes it shows the toolbar with the mail registry title. Selection state
 * passed to configureMassButtonsPanel is cached in four flags, so initMassPanel can rebuild the
 * bottom panel and apply the last known state again. Each configuration asks the presenter whether
 * the current folder is deleted, and that answer decides which group buttons are shown at all.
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

/** Привязка данных для списка почты. */
internal class MailRegistryDataBinding(
    mainView: View,
    mode: ThemeMode,
    private val presenterProvider: () -> ThemePresenter,
) : BaseThemeDataBinding(mainView, mode, presenterProvider) {

    /**
     * Last selection flags taken from a mail config. They all start false, so a panel built before
     * any config arrives has its group buttons disabled.
     */
    private var hasCheckedMails: Boolean = false
    private var canReadMails: Boolean = false
    private var canUnreadMails: Boolean = false
    private var hasImportantMails: Boolean = false

    init {
        // Mail chain mode drops the folder title and app bar and stops the list from fitting
        // system windows. Every other mode needs the base class to supply a toolbar, because the
        // !! throws when it is null.
        if (mode.isMailChain()) {
            folderTitleLayout.isGone = true
            appBarLayout.isGone = true
            mainView.findViewById<View>(R.id.themes_registry_conversation_list_recycler_id).fitsSystemWindows = false
        } else {
            sbisToolbar!!.apply {
                isVisible = true
                content = getTitle()
            }

            folderTitleLayout.hideDivider()
        }
    }

    override fun initMassPanel() {
        // The base panel is built first, then the cached flags are pushed back so the buttons keep
        // their state when the panel is rebuilt.
        super.initMassPanel()
        configureMassButtonsPanel(
            ThemeMassButtonsConfig.MailMassButtonsConfig(
                hasChecked = hasCheckedMails,
                canRead = canReadMails,
                canUnread = canUnreadMails,
                hasImportant = hasImportantMails
            )
        )
    }

    override fun configureMassButtonsPanel(config: ThemeMassButtonsConfig) {
        // A config of any other type is ignored and leaves the cached flags unchanged.
        if (config is ThemeMassButtonsConfig.MailMassButtonsConfig) {
            val isFolderDeleted = presenterProvider().isDeleted()

            hasCheckedMails = config.hasChecked
            canReadMails = config.canRead
            canUnreadMails = config.canUnread
            hasImportantMails = config.hasImportant

            // Delete follows the selection even in a deleted folder. The other enable states are
            // updated only when the folder is not deleted, because those buttons are hidden in
            // that case.
            bottomCheckActionsPanel?.setButtonEnabled(ThemeBottomCheckAction.DELETE_GROUP.id, hasCheckedMails)
            if (!isFolderDeleted) {
                bottomCheckActionsPanel?.setButtonEnabled(ThemeBottomCheckAction.MOVE_GROUP.id, hasCheckedMails)
                bottomCheckActionsPanel?.setButtonEnabled(
                    ThemeBottomCheckAction.MARK_GROUP_AS_READ.id,
                    canReadMails
                )
                bottomCheckActionsPanel?.setButtonEnabled(
                    ThemeBottomCheckAction.MARK_GROUP_AS_UNREAD.id,
                    canUnreadMails
                )
                bottomCheckActionsPanel?.setButtonEnabled(ThemeBottomCheckAction.MARK_MAIL.id, hasCheckedMails)

            }

            bottomCheckActionsPanel?.findViewById<View>(ThemeBottomCheckAction.MOVE_GROUP.id)
                ?.setVisibility(if (isFolderDeleted) View.GONE else View.VISIBLE)
            bottomCheckActionsPanel?.findViewById<View>(ThemeBottomCheckAction.MARK_MAIL.id)
                ?.setVisibility(if (isFolderDeleted) View.GONE else View.VISIBLE)
            // Read and unread share one slot: when the folder is not deleted, exactly one of them
            // is visible. Unread shows only when canUnread is true and canRead is false. For
            // example, canRead=false with canUnread=false shows Read, disabled.
            bottomCheckActionsPanel?.findViewById<View>(ThemeBottomCheckAction.MARK_GROUP_AS_READ.id)
                ?.setVisibility(if (!isFolderDeleted && (canReadMails || !canUnreadMails)) View.VISIBLE else View.GONE)
            bottomCheckActionsPanel?.findViewById<View>(ThemeBottomCheckAction.MARK_GROUP_AS_UNREAD.id)
                ?.setVisibility(if (isFolderDeleted || canReadMails || !canUnreadMails) View.GONE else View.VISIBLE)
        }
    }

    /**
     * Large title built from the mail registry string and tied to the mail navigation id.
     */
    fun getTitle() =
        SbisTopNavigationContent.LargeTitle(
            title = PlatformSbisString.Res(ru.gardetra.sbis.communicator.design.R.string.communicator_conversation_mail_registry),
            navxId = NavxId.MAIL
        )
}
