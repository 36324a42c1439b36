/*
 * Binds the conversation registry screen. At construction it adjusts the layout for the current
 * mode. It then builds the toolbar content, either Dialogs/Chats tabs with counters or a single
 * title, and controls which mass-action buttons are enabled and visible. The four counter flows
 * are written by outside code and read by the tab counters. Tab clicks are saved to tab history,
 * and the saved choice selects the tab the next time the tabs are set up. The four flag fields
 * keep the last dialogs config, so initMassPanel can apply it again after the base class adds the
 * buttons.
 */
package ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme

import android.view.View

import androidx.annotation.StringRes

import java.util.LinkedList

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.communicator.common.util.conversationStringRes
import ru.gardetra.sbis.communicator.themes_registry.R
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryFacade
import ru.gardetra.sbis.communicator.themes_registry.ThemesRegistryPlugin
import ru.gardetra.sbis.communicator.themes_registry.ui.communication.conversations.theme.contract.ThemePresenter
import ru.gardetra.sbis.design.tabs.api.SbisTabViewItemContent
import ru.gardetra.sbis.design.tabs.api.SbisTabsViewItem
import ru.gardetra.sbis.design.tabs.view.SbisTabsView
import ru.gardetra.sbis.design.theme.HorizontalPosition
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.design.view.input.searchinput.util.expandSearchInput

/**
 * Реализация для [ThemeDataBinding] списка диалогов.
 */
internal class ConversationRegistryDataBinding(
    mainView: View,
    val isChannelsTabOnly: Boolean? = false,
    mode: ThemeMode,
    private val presenterProvider: () -> ThemePresenter,
) : BaseThemeDataBinding(
    mainView,
    mode,
    presenterProvider
) {
    /**
     * Copied from the last DialogsMassButtonsConfig. All four start false, so before any config
     * arrives the related buttons end up disabled.
     */
    private var hasCheckedDialogs: Boolean = false
    private var canReadDialogs: Boolean = false
    private var canUnreadDialogs: Boolean = false
    private var hasUnifiedChats: Boolean = false

    /**
     * Unviewed counters are passed as the accented tab counter and unread counters as the
     * unaccented one.
     */
    val unreadDialogsCounter: MutableStateFlow<Int> = MutableStateFlow(0)
    val unreadChatsCounter: MutableStateFlow<Int> = MutableStateFlow(0)
    val unviewedDialogsCounter: MutableStateFlow<Int> = MutableStateFlow(0)
    val unviewedChatsCounter: MutableStateFlow<Int> = MutableStateFlow(0)

    init {
        // Sharing and search-messages modes hide the folder title. Sharing also expands the search
        // input, while search-messages hides the whole app bar.
        if (mode.isSharing) {
            folderTitleLayout.visibility = View.GONE
            appBarLayout.expandSearchInput()
            // The recycler stops applying system window insets in these modes.
            mainView.findViewById<View>(R.id.themes_registry_conversation_list_recycler_id)!!
                .fitsSystemWindows = false
        } else if(mode.isSearchMessages) {
            folderTitleLayout.visibility = View.GONE
            appBarLayout.visibility = View.GONE
            mainView.findViewById<View>(R.id.themes_registry_conversation_list_recycler_id)!!.fitsSystemWindows = false
        } else {
            // Every other mode lands here, and this line relies on the toolbar having been found,
            // which the base class does only in default mode.
            sbisToolbar!!.visibility = View.VISIBLE
        }
    }

    private fun getTabContent(
        @StringRes titleRes: Int,
        accentedCounter: StateFlow<Int>,
        unaccentedCounter: StateFlow<Int>
    ): LinkedList<SbisTabViewItemContent> {
        // Each tab shows its title text first, then the counter pair.
        val result = LinkedList<SbisTabViewItemContent>()
        result.add(SbisTabViewItemContent.Text(value = PlatformSbisString.Res(stringRes = titleRes)))
        result.add(SbisTabViewItemContent.Counter(accented = accentedCounter, unaccented = unaccentedCounter))
        return result
    }

    /**
     * Always returns two tabs, Dialogs then Chats. With the old toolbar design both tabs sit on
     * the left and neither starts selected. Otherwise Dialogs starts selected and Chats sits on
     * the right.
     */
    private fun getTabs(isOldToolbar: Boolean): SbisTopNavigationContent {
        val tabItems = LinkedList<SbisTabsViewItem>()
        val customizationOptions = ThemesRegistryPlugin.customizationOptions
        tabItems.add(
            SbisTabsViewItem(
                content = getTabContent(
                    customizationOptions.dialogsRegistryTabTitle,
                    unviewedDialogsCounter,
                    unreadDialogsCounter
                ),
                isSelected = !isOldToolbar,
                horizontalPosition = HorizontalPosition.LEFT,
                tag = "DIALOGS",
                navxId = NavxId.DIALOGS
            )
        )
        tabItems.add(
            SbisTabsViewItem(
                content = getTabContent(
                    conversationStringRes(customizationOptions.channelsRegistryTabTitle),
                    unviewedChatsCounter,
                    unreadChatsCounter
                ),
                isSelected = false,
                horizontalPosition = if(isOldToolbar) HorizontalPosition.LEFT else HorizontalPosition.RIGHT,
                tag = "CHATS",
                navxId = NavxId.CHATS
            )
        )

        return SbisTopNavigationContent.Tabs(tabs = tabItems)
    }

    private fun init(tabsView: SbisTabsView) {
        // Only tabs that have a navxId are saved to history.
        tabsView.addOnTabClickListener { tabItem ->
            tabItem.navxId?.let { navxId ->
                ThemesRegistryFacade.themesRegistryDependency.themeTabHistory.saveLastSelectedTab(
                    navxId
                )
            }
        }

        // History says chats was last, so the index is 1; otherwise it is 0. This matches the
        // order in which getTabs adds the tabs.
        tabsView.selectedTabIndex = (
            getSelectedTabIndex(ThemesRegistryFacade.themesRegistryDependency.themeTabHistory.chatsIsLastSelectedTab())
        )
    }

    /**
     * Установить подходящий тайтл для тулбара в зависимости от текущей вкладки.
     *
     * @param isChannelTab признак текущей вкладки "Каналы".
     * @param dialogsAvailable признак, указывающий на доступность данных диалогового сообщения.
     * @param channelsAvailable признак, указывающий на доступность данных каналов.
     */
    fun updateToolbarByAvailabilityChanges(isChannelTab: Boolean, dialogsAvailable: Boolean = true, channelsAvailable: Boolean = true) {
        // Does nothing when there is no toolbar, that is, outside default mode.
        sbisToolbar?.let { sbisToolbar ->
            val shouldEnableTabs = dialogsAvailable && channelsAvailable && !ThemesRegistryPlugin.customizationOptions.splittingChannelsAndDialogsEnabled
            val title = if (shouldEnableTabs) {
                getTabs(sbisToolbar.isOldToolbarDesign)
            } else if ((isChannelsTabOnly == true || channelsAvailable) && isChannelTab) {
                channelsTitle
            } else {
                dialogsTitle
            }
            sbisToolbar.content = title
            // Listener and selection are set up only in tab mode, after the new content is
            // assigned; a null tabsCenter skips both.
            if(shouldEnableTabs) {
                sbisToolbar.tabsCenter?.let {
                    init(it)
                }
            }
        }
    }

    override fun configureMassButtonsPanel(config: ThemeMassButtonsConfig) {
        // Any other config type is ignored and leaves the cached flags and buttons unchanged.
        if (config is ThemeMassButtonsConfig.DialogsMassButtonsConfig) {
            hasCheckedDialogs = config.hasChecked
            canReadDialogs = config.canRead
            canUnreadDialogs = config.canUnread
            hasUnifiedChats = config.hasUnifiedChats

            // Inside this block, `this` is the presenter's isDeleted flag.
            with(presenterProvider.invoke().isDeleted) {
                // Delete is enabled whenever something is checked, whether or not the folder is
                // deleted.
                bottomCheckActionsPanel?.setButtonEnabled(
                    ThemeBottomCheckAction.DELETE_GROUP.id,
                    hasCheckedDialogs
                )
                // In the deleted state the enabled states of these four buttons are left as they
                // were; those buttons are hidden below anyway.
                if (!this) {
                    bottomCheckActionsPanel?.setButtonEnabled(
                        ThemeBottomCheckAction.MOVE_GROUP.id,
                        hasCheckedDialogs
                    )
                    bottomCheckActionsPanel?.setButtonEnabled(
                        ThemeBottomCheckAction.MARK_GROUP_AS_READ.id,
                        canReadDialogs
                    )
                    bottomCheckActionsPanel?.setButtonEnabled(
                        ThemeBottomCheckAction.MARK_GROUP_AS_UNREAD.id,
                        canUnreadDialogs
                    )
                    bottomCheckActionsPanel?.setButtonEnabled(
                        ThemeBottomCheckAction.MARK.id,
                        hasCheckedDialogs
                    )
                }
                // Visibility rules: when deleted, Move, Read, Unread and Mark are hidden. Unified
                // chats also hide Read, Unread and Mark, but Move stays visible.
                bottomCheckActionsPanel?.findViewById<View>(ThemeBottomCheckAction.MOVE_GROUP.id)
                    ?.visibility = if (!this) View.VISIBLE else View.GONE

                bottomCheckActionsPanel?.findViewById<View>(ThemeBottomCheckAction.MARK_GROUP_AS_READ.id)
                    ?.visibility = if (!this && !hasUnifiedChats) View.VISIBLE else View.GONE

                bottomCheckActionsPanel?.findViewById<View>(ThemeBottomCheckAction.MARK_GROUP_AS_UNREAD.id)
                    ?.visibility = if (!this && !hasUnifiedChats) View.VISIBLE else View.GONE

                // Mark is visible only when the folder is not deleted and there are no unified
                // chats.
                bottomCheckActionsPanel?.findViewById<View>(ThemeBottomCheckAction.MARK.id)
                    ?.visibility = if (this || hasUnifiedChats) View.GONE else View.VISIBLE
            }
        }
    }

    /**
     * Пользовательский заголовок топбара для вкладки "Каналы".
     */
    val channelsTitle: SbisTopNavigationContent
        get() {
            // The title is rebuilt from the current customization options each time it is read.
            val customizationOptions = ThemesRegistryPlugin.customizationOptions
            return this.getTitleContent(
                conversationStringRes(customizationOptions.channelsRegistryTabTitle),
                customizationOptions.channelsRegistryTopNavigationNavxId
            )
        }

    /**
     * Пользовательский заголовок топбара для вкладки "Диалоги".
     */
    val dialogsTitle: SbisTopNavigationContent
        get() {
            // Same as channelsTitle, but uses the dialogs tab title without the
            // conversationStringRes conversion.
            val customizationOptions = ThemesRegistryPlugin.customizationOptions
            return this.getTitleContent(
                customizationOptions.dialogsRegistryTabTitle,
                customizationOptions.dialogsRegistryTopNavigationNavxId
            )
        }

    override fun initMassPanel() {
        // The super call must come first so the buttons exist before their state is set. On the
        // first call the cached flags are all false, so Delete, Move, Read, Unread and Mark start
        // disabled.
        super.initMassPanel()
        configureMassButtonsPanel(ThemeMassButtonsConfig.DialogsMassButtonsConfig(
            hasChecked = hasCheckedDialogs,
            canRead = canReadDialogs,
            canUnread = canUnreadDialogs,
            hasUnifiedChats = hasUnifiedChats
        ))
    }

    /**
     * Chats maps to 1 because it is the second tab added in getTabs.
     */
    fun getSelectedTabIndex(isChat: Boolean): Int = if (isChat) 1 else 0
}
