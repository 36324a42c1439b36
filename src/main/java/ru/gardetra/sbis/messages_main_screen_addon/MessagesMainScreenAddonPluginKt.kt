@file:JvmName("MessagesMainScreenAddonPluginKt")

package ru.gardetra.sbis.messages_main_screen_addon

import ru.gardetra.sbis.common.navigation.NavxId
import ru.gardetra.sbis.design.navigation.view.model.NavigationItem
import ru.gardetra.sbis.main_screen_decl.MainScreenAddon

/**
 * Создать аддон сообщений главного экрана: пункт меню, открывающий реестр диалогов.
 *
 * @param messagesNavItem пункт меню аддона.
 */
fun MessagesMainScreenAddonPlugin.createAddon(
    messagesNavItem: NavigationItem = MessagesMainScreenAddon.createDefaultMessagesItem()
): MainScreenAddon = MessagesMainScreenAddon(messagesNavItem, MessagesMainScreenEntry(NavxId.DIALOGS))
