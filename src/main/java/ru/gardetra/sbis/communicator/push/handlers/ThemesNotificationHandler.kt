/*
 * Decides whether a conversation message push is shown and applies the subscribe and unsubscribe
 * actions that arrive from notifications. handelActions picks one branch from the action's type,
 * whether it has a conversation UUID and the channel flag, then turns push types on or off through
 * the base class or flips two local flags. needToShow reads those flags together with the base
 * checks, the plugin's customization options and the support factory provider. So an action
 * changes only the pushes evaluated after it. contentCategory and needToShow both read the base
 * class's currentMessagePushModel.
 */
package ru.gardetra.sbis.communicator.push.handlers

import android.content.Context

import ru.gardetra.sbis.communicator.CommunicatorPushPlugin
import ru.gardetra.sbis.communicator.common.push.MessagesPushAction
import ru.gardetra.sbis.communicator.common.push.SubscribeOnNotification
import ru.gardetra.sbis.communicator.common.push.ThemeRegistryPushAction
import ru.gardetra.sbis.communicator.common.push.ThemeSubscribeFromNotification
import ru.gardetra.sbis.communicator.common.push.ThemeUnsubscribeFromNotification
import ru.gardetra.sbis.communicator.common.push.UnsubscribeFromNotification
import ru.gardetra.sbis.communicator.push.ChannelContentCategory
import ru.gardetra.sbis.communicator.push.MessageContentCategory
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.PushType

/** Обработчик уведомлений связанных с личными и групповыми конференциями. */
class ThemesNotificationHandler(context: Context) : BaseMessageNotificationHandler(context) {

    /**
     * Флаг для работы с подпиской на каналы.
     */
    private var isChatListShown = false

    /**
     * Признак необходимости показывать уведомления о новых сообщениях от сотрудников СБИС:
     * true - показываем, false - не показываем.
     */
    private var isShowNewSabySupportMessagePushNotification = true

    override val contentCategory: PushContentCategory
        get() {
            // With no current model, or a model that is not a chat theme, or an app without the
            // chat navigation item, the message category is returned.
            currentMessagePushModel?.let {
                if (it.isThemeIsChat && CommunicatorPushPlugin.customizationOptions.appHasChatNavigationMenuItem) {
                    return ChannelContentCategory()
                }
            }
            return MessageContentCategory()
        }

    /**
     * The branch predicates are mutually exclusive, because each pair splits on the presence of a
     * conversation UUID or on isChannel, so at most one branch runs. For example, a
     * ThemeUnsubscribeFromNotification with a null UUID and isChannel true sets isChatListShown
     * and turns off NEW_CHAT_MESSAGE. Any other action type matches no branch and changes nothing.
     */
    override fun handelActions(messagesPushAction: MessagesPushAction) {
        val haveNoConversation = messagesPushAction.conversationUuid == null
        // isChannel is false for any action that is not a ThemeRegistryPushAction, so such actions
        // can only reach the dialog branches, never the channel ones.
        val isChannel = messagesPushAction is ThemeRegistryPushAction && messagesPushAction.isChannel
        if (needUnsubscribeFromOneConversation(messagesPushAction, haveNoConversation)) {
            // An UnsubscribeFromNotification that carries a UUID mutes just that conversation.
            // Without a UUID, the same action type is handled further down as a support
            // unsubscribe.
            unsubscribeFromOneConversation(messagesPushAction.conversationUuid)
        } else if (needRestoreSubscriptionToConversation(messagesPushAction, haveNoConversation)) {
            restoreSubscriptionToConversation(messagesPushAction.conversationUuid)
        } else if (needUnsubscribeFromDialogsNotifications(messagesPushAction, haveNoConversation, isChannel)) {
            setShowNewMessagePushNotification(PushType.NEW_MESSAGE, false)
            setShowNewNoticeDialogsPush(false)
        } else if (needSubscribeToDialogsNotifications(messagesPushAction, haveNoConversation, isChannel)) {
            setShowNewMessagePushNotification(PushType.NEW_MESSAGE, true)
            setShowNewNoticeDialogsPush(true)
        } else if (needUnsubscribeFromChannelsNotifications(messagesPushAction, haveNoConversation, isChannel)) {
            // Besides turning off the push type, this flag makes isHaveToShowPushFromChatList
            // reject chat-theme pushes in needToShow.
            isChatListShown = true
            setShowNewMessagePushNotification(PushType.NEW_CHAT_MESSAGE, false)
        } else if (needSubscribeToChannelsNotifications(messagesPushAction, haveNoConversation, isChannel)) {
            isChatListShown = false
            setShowNewMessagePushNotification(PushType.NEW_CHAT_MESSAGE, true)
        } else if (needUnsubscribeFromSubySupportConversation(messagesPushAction, haveNoConversation)) {
            // The flag set here gates both the isSupport and the isSabySupport paths of
            // needToShow.
            setShowNewSabySupportMessagePushNotification(false)
        } else if (needRestoreSubscriptionSabySupportConversation(messagesPushAction, haveNoConversation)) {
            setShowNewSabySupportMessagePushNotification(true)
        }
    }

    /**
     * The parameter is nullable, but an `is` check is false for null, so a null action never
     * matches.
     */
    private fun needRestoreSubscriptionSabySupportConversation(
        messagesPushAction: MessagesPushAction?,
        haveNoConversation: Boolean
    ) =
            messagesPushAction is SubscribeOnNotification && haveNoConversation

    private fun needRestoreSubscriptionToConversation(
        messagesPushAction: MessagesPushAction?,
        haveNoConversation: Boolean
    ) =
            messagesPushAction is SubscribeOnNotification && !haveNoConversation

    private fun needSubscribeToChannelsNotifications(
        messagesPushAction: MessagesPushAction?,
        haveNoConversation: Boolean,
        isChannel: Boolean
    ) = messagesPushAction is ThemeSubscribeFromNotification && haveNoConversation && isChannel

    private fun needSubscribeToDialogsNotifications(
        messagesPushAction: MessagesPushAction?,
        haveNoConversation: Boolean,
        isChannel: Boolean
    ) = messagesPushAction is ThemeSubscribeFromNotification && haveNoConversation && !isChannel

    private fun needUnsubscribeFromChannelsNotifications(
        messagesPushAction: MessagesPushAction?,
        haveNoConversation: Boolean,
        isChannel: Boolean
    ) = messagesPushAction is ThemeUnsubscribeFromNotification && haveNoConversation && isChannel

    private fun needUnsubscribeFromDialogsNotifications(
        messagesPushAction: MessagesPushAction?,
        haveNoConversation: Boolean,
        isChannel: Boolean
    ) = messagesPushAction is ThemeUnsubscribeFromNotification && haveNoConversation && !isChannel

    private fun needUnsubscribeFromOneConversation(
        messagesPushAction: MessagesPushAction?,
        haveNoConversation: Boolean
    ) = messagesPushAction is UnsubscribeFromNotification && !haveNoConversation

    private fun needUnsubscribeFromSubySupportConversation(
        messagesPushAction: MessagesPushAction?,
        haveNoConversation: Boolean
    ) = messagesPushAction is UnsubscribeFromNotification && haveNoConversation

    /**
     * Three independent paths can each return true, and all of them require super.needToShow().
     * The first covers ordinary chat and dialog pushes. The second and third cover support and
     * Saby-support chats when the provided factory allows them and the support flag is on.
     */
    override fun needToShow(): Boolean {
        // This throws if needToShow is called while no message model is current.
        val messagePushModel = currentMessagePushModel!!

        // Because && binds tighter than ||, the last clause reads (chat option and chat theme) or
        // (dialog option and not a chat theme). For example, a chat theme with
        // needToReceiveChatMessagesPushes false fails this path whatever the dialog option is.
        // Support, operator and consultation messages, and pushes without a messageUuid, are all
        // excluded here.
        if (super.needToShow() && isHaveToShowPushFromChatList(messagePushModel) &&
            messagePushModel.messageUuid != null &&
            !messagePushModel.isSabygetOperatorsMessage &&
            !messagePushModel.isSupport &&
            !messagePushModel.isSabySupport &&
            !messagePushModel.isOperatorsConsultationMessage &&
            (CommunicatorPushPlugin.customizationOptions.needToReceiveChatMessagesPushes &&
                    messagePushModel.isThemeIsChat ||
                    (CommunicatorPushPlugin.customizationOptions.needToReceiveDialogMessagesPushes &&
                            !messagePushModel.isThemeIsChat))
        ) {
            return true
        }

        // If the provider or its get() result is null, the let yields null and `== true` is false,
        // so this path is skipped.
        if (super.needToShow() &&
            CommunicatorPushPlugin.supportChannelListFragmentFactoryProvider?.get()?.let {

                it.needToReceiveSupportChatMessagesPushes() &&
                        messagePushModel.isSupport &&
                        isShowNewSabySupportMessagePushNotification
            } == true) {
            return true
        }

        // This has the same shape as the support path but checks isSabySupport and the factory's
        // Saby-support option. It shares the one isShowNewSabySupportMessagePushNotification flag.
        if (super.needToShow() &&
            CommunicatorPushPlugin.supportChannelListFragmentFactoryProvider?.get()?.let {

                it.needToReceiveSabySupportChatMessagesPushes() &&
                        messagePushModel.isSabySupport &&
                        isShowNewSabySupportMessagePushNotification
            } == true) {
            return true
        }
        return false
    }

    /**
     * Отображать пуши от канала, если в него не переходим или пуш не от канала.
     */
    private fun isHaveToShowPushFromChatList(model: MessagePushModel): Boolean {
        // For example, after a channel unsubscribe (isChatListShown true), a chat-theme push gives
        // false while a dialog push still gives true.
        return !isChatListShown || !model.isThemeIsChat
    }

    private fun setShowNewSabySupportMessagePushNotification(show: Boolean) {
        isShowNewSabySupportMessagePushNotification = show
    }
}
