/*
 * Declares what the push history feature needs from its host: a push center, an optional
 * conversation provider, and login access inherited from LoginInterface.Provider.
 */
package ru.gardetra.sbis.notification.push_history.contract

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Зависимости истории пуш-уведомлений.
 */
interface PushHistoryDependency : LoginInterface.Provider {
    val pushCenter: PushCenter

    val conversationProvider: ConversationProvider?
}
