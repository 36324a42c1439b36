/*
 * Supplies the push-history feature with a push center, a login interface and an optional
 * conversation provider, taking each provider from PushNotificationHistoryPlugin once, when an
 * instance is constructed.
 */
package ru.gardetra.sbis.notification.push_history

import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.notification.push_history.contract.PushHistoryDependency
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

class PushHistoryDependencyImpl :
    PushHistoryDependency,
    LoginInterface.Provider {

    override fun getConversationProvider(): ConversationProvider? = conversationProvider

    /**
     * The provider itself is kept, not its login interface, so every getLoginInterface call asks
     * the delegate again.
     */
    private val loginInterfaceDelegate: LoginInterface.Provider =
        PushNotificationHistoryPlugin.loginInterfaceProvider.get()

    private val pushCenter: PushCenter =
        PushNotificationHistoryPlugin.pushCenterProvider.get()

    /**
     * Stays null when the plugin has no conversation provider; getConversationProvider then
     * returns null.
     */
    private val conversationProvider: ConversationProvider? =
        PushNotificationHistoryPlugin.conversationProvider?.get()

    override fun getPushCenter(): PushCenter = pushCenter

    override fun getLoginInterface(): LoginInterface =
        loginInterfaceDelegate.getLoginInterface()
}
