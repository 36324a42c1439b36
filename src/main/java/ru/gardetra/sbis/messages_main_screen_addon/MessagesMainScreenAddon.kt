/*
 * Adds the messages menu item to a configurable main screen and builds the content for it. setup
 * adds the item with this addon as its controller, and reset removes the same item instance.
 * createScreen delegates to the entry, passing the selection's entry point and an empty
 * SelectionPayload. The companion builds the default item with a full and a reduced label and the
 * dialogs navigation id.
 */
package ru.gardetra.sbis.messages_main_screen_addon

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.design.navigation.view.model.NavigationItemLabel
import ru.gardetra.sbis.main_screen_decl.ConfigurableMainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreen
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon
import ru.gardetra.sbis.main_screen_decl.content.ContentController
import ru.gardetra.sbis.main_screen_decl.content.SelectionPayload
import ru.gardetra.sbis.main_screen_decl.content.SimplifiedContentController
import ru.gardetra.sbis.main_screen_decl.navigation.DefaultNavigationItem
import ru.gardetra.sbis.common.R as CommonR

/**
 * Аддон главного экрана с пунктом меню сообщений, открывающим реестр диалогов.
 *
 * @param messagesNavItem пункт меню аддона.
 * @param entry точка входа в реестр, создающая его экран.
 */
internal class MessagesMainScreenAddon(
    private val messagesNavItem: NavigationItem,
    private val entry: MessagesMainScreenEntry
) : SimplifiedContentController(), MainScreenAddon {

    override fun setup(mainScreen: ConfigurableMainScreen) {
        // The item is registered with a default menu configuration and with this addon as its
        // content controller.
        mainScreen.addItem(messagesNavItem, ConfigurableMainScreen.MenuItemConfiguration(), this)
    }

    override fun reset(mainScreen: ConfigurableMainScreen) {
        // Removal matches by the same NavigationItem passed to setup, so setup and reset must
        // receive the same screen item.
        mainScreen.removeItem(messagesNavItem)
    }

    /**
     * A new empty SelectionPayload is built on every call, so no payload carries over between
     * created screens.
     */
    override fun createScreen(
        selectionInfo: ContentController.SelectionInfo,
        mainScreen: MainScreen
    ): ContentInfo = entry.createScreen(selectionInfo.entryPoint, mainScreen, SelectionPayload())

    companion object {

        /** Пункт меню сообщений по умолчанию. */
        @JvmStatic
        fun createDefaultMessagesItem(): NavigationItem = DefaultNavigationItem(
            label = NavigationItemLabel(
                CommonR.string.common_navigation_menu_item_messages,
                CommonR.string.common_navigation_menu_item_messages_reduced
            ),
            navxId = NavxId.DIALOGS
        )
    }
}
