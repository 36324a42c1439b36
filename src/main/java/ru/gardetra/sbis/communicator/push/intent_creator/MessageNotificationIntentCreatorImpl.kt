/*
 * Chooses which screen a message push opens and wraps it in a PendingIntent.
 * createIntentForSinglePush tests the model's flags in a fixed order and falls back to a
 * conversation deeplink. Most branches build a main-activity intent carrying a deeplink action
 * under "EXTRA_DEEPLINK_ACTION" and wrap it with getUpdateCurrentActivityImmutable. The support
 * branches and the news-reply branch instead take intents from the lazily resolved
 * CommunicatorPushDependency, and the Saby-support and news branches build a back stack.
 * contentCategory is passed on to every branch except createSupportConversation.
 */
package ru.gardetra.sbis.communicator.push.intent_creator

import android.app.PendingIntent
import android.content.Context
import android.os.Bundle

import java.util.UUID

import ru.gardetra.sbis.communicator.contract.CommunicatorPushDependency
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator.di.CommunicatorPushComponent
import ru.gardetra.sbis.communicator.push.model.MessagePushModel
import ru.gardetra.sbis.deeplink.OpenArticleDiscussionDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenConversationDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenNewsDeepLinkAction
import ru.gardetra.sbis.deeplink.OpenProfileDeeplinkAction
import ru.gardetra.sbis.deeplink.OpenWebViewDeeplinkAction
import ru.gardetra.sbis.deeplink.SerializableDeeplinkAction
import ru.gardetra.sbis.deeplink.SwitchThemeTabDeeplinkAction
import ru.gardetra.sbis.pushnotification.PushContentCategory
import ru.gardetra.sbis.pushnotification.SettingsPushContentCategory
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper

/**
 * Реализация интерфейса для создания данных для пуш-уведомления из модели данных,
 * которая содержит информацию для пуш уведомлений [MessagePushModel]
 */
class MessageNotificationIntentCreatorImpl(
    context: Context,
    private val pushIntentHelper: PushIntentHelper
) : MessageNotificationIntentCreator {

    /**
     * This is resolved from the component on first access, which happens on the first
     * createIntentForSinglePush call that evaluates a support guard or on the first news intent.
     */
    private val communicatorPushDependency: CommunicatorPushDependency by lazy {
        val component = CommunicatorPushComponent.getInstance(context)
        component.dependency
    }

    /**
     * This is the shared helper for branches whose only payload is one deeplink action on the main
     * activity intent.
     */
    private fun createMessagesDeeplinkActionIntent(
        deeplinkAction: SerializableDeeplinkAction,
        pushContentCategory: PushContentCategory
    ) =
            pushIntentHelper.createMainActivityIntent(pushContentCategory).apply {
                putExtra("EXTRA_DEEPLINK_ACTION", deeplinkAction)
            }

    private fun createProfileIntent(
            model: MessagePushModel,
            requestCode: Int,
            pushContentCategory: PushContentCategory
    ): PendingIntent {
        // model.sender!! throws when a subscription push arrives without a sender.
        val intent = createMessagesDeeplinkActionIntent(
            OpenProfileDeeplinkAction(
                model.dialogUuid,
                model.messageUuid,
                model.sender!!.uuid
            ),
            pushContentCategory
        )
        return pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
    }

    private fun createArticleDiscussionIntent(
            model: MessagePushModel,
            requestCode: Int,
            pushContentCategory: PushContentCategory
    ): PendingIntent {
        // UUID.fromString throws if documentUuid is not a well-formed UUID string.
        val intent = createMessagesDeeplinkActionIntent(
            OpenArticleDiscussionDeeplinkAction(
                UUID.fromString(model.documentUuid),
                model.dialogUuid,
                model.messageUuid,
                model.documentUrl,
                model.documentName,
                model.isSocnetEvent
            ),
            pushContentCategory
        )
        return pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
    }

    private fun createWebViewIntent(
            model: MessagePushModel,
            requestCode: Int,
            pushContentCategory: PushContentCategory
    ): PendingIntent {
        val intent = createMessagesDeeplinkActionIntent(
            OpenWebViewDeeplinkAction(
                model.dialogUuid,
                model.messageUuid,
                model.documentName,
                model.documentUrl
        ),
            pushContentCategory
        )
        return pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
    }

    private fun createChatIntent(
            model: MessagePushModel,
            requestCode: Int,
            pushContentCategory: PushContentCategory
    ): PendingIntent{
        val intent = pushIntentHelper.createMainActivityIntent(pushContentCategory)

        // The authors list holds the sender's UUID, or is empty when there is no sender.
        val listOfUuid = if (model.sender == null) arrayListOf() else arrayListOf(model.sender.uuid)

        // conversationUuid is always null here, so the conversation is identified by dialogUuid.
        // isGroupConversation is true from three members up: 3 gives true, 2 gives false.
        intent.putExtra(
                "EXTRA_DEEPLINK_ACTION",
                OpenConversationDeeplinkAction(
                        dialogUuid = model.dialogUuid,
                        messageUuid = model.messageUuid,
                        conversationUuid = null,
                        conversationAuthors = listOfUuid,
                        isChat = model.isThemeIsChat,
                        conversationTitle = model.conversationTitle,
                        conversationImageId = model.sender?.photoId,
                        isGroupConversation = model.membersCount > 2,
                        isUser = model.isPrivateDialog
                )
        )
        return pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
    }

    private fun createSupportConversation(
            model: MessagePushModel,
            requestCode: Int
    ): PendingIntent {
        // The caller's guard checks this factory for null before choosing this branch. Unlike the
        // other branches, no content category is applied.
        val intent = communicatorPushDependency.supportChannelListFragmentFactory?.getOpenSupportConversationIntent(
                chatUuid = model.dialogUuid,
                conversationName = model.conversationTitle
        )
        return pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
    }

    /** Открывает диалог Saby-поддержки; для него используется категория настроек. */
    private fun createSabySupportConversation(
            supportChannelsFeature : SupportChannelListFragmentFactory,
            model: MessagePushModel,
            requestCode: Int,
            pushContentCategory: PushContentCategory
    ): PendingIntent {
        val intent = supportChannelsFeature.getOpenSabySupportConversationIntent(
                chatUuid = model.dialogUuid,
                conversationName = model.conversationTitle
        )
        // When isSabySupport is set, the settings category is used instead of the caller's
        // category. The back stack is built with that chosen category.
        val category = if (model.isSabySupport) SettingsPushContentCategory() else pushContentCategory
        return pushIntentHelper.createIntentWithBackStack(intent,category, requestCode)
    }

    private fun createNewsIntent(
            model: MessagePushModel,
            requestCode: Int,
            pushContentCategory: PushContentCategory
    ): PendingIntent {
        // Socnet events open the news deeplink directly through the main activity, with no back
        // stack.
        if (model.isSocnetEvent) {
            val intent = pushIntentHelper.createMainActivityIntent(pushContentCategory)
            intent.putExtra(
                    "EXTRA_DEEPLINK_ACTION",
                    OpenNewsDeepLinkAction(model.documentUuid, model.messageUuid)
            )
            return pushIntentHelper.getUpdateCurrentActivityImmutable(requestCode, intent)
        }
        // Otherwise the provider's reply-comment intent is preferred. When the provider is missing
        // or returns null, the web-view deeplink with the document name and URL is used instead.
        val reserveIntent = communicatorPushDependency.newsActivityProvider
                ?.getNewsReplyCommentIntent(model.documentUuid, model.messageUuid, model.dialogUuid)
                ?: pushIntentHelper.createMainActivityIntent(pushContentCategory).apply {
                    putExtra(
                            "EXTRA_DEEPLINK_ACTION",
                            OpenWebViewDeeplinkAction(
                                    dialogUuid = model.dialogUuid,
                                    messageUuid = model.messageUuid,
                                    title = model.documentName,
                                    url = model.documentUrl
                            )
                    )
                }
        // These extras are applied to the back stack's parent, so returning from the opened screen
        // lands on the parent with SwitchThemeTabDeeplinkAction(false).
        val parentIntentExtras = Bundle().apply {
            putSerializable(
                    "EXTRA_DEEPLINK_ACTION",
                    SwitchThemeTabDeeplinkAction(false)
            )
        }
        return pushIntentHelper.createIntentWithBackStack(
                reserveIntent,
                pushContentCategory,
                parentIntentExtras,
                requestCode
        )
    }

    override fun createIntentForSinglePush(
            data: MessagePushModel,
            requestCode: Int,
            contentCategory: PushContentCategory
    ): PendingIntent? {
        // The first matching flag wins, so a model that is both an article discussion and a
        // comment opens the article discussion. When the support factory is absent, isSupport and
        // isSabySupport pushes fall through to createChatIntent. For example, isSupport true with
        // a null factory gives a conversation deeplink.
        return when {
            data.isArticleDiscussionMessage ->
                createArticleDiscussionIntent(data, requestCode, contentCategory)
            data.isComment                  ->
                createNewsIntent(data, requestCode, contentCategory)
            data.isSubscription             ->
                createProfileIntent(data, requestCode, contentCategory)
            data.isDiscussionMentioning     ->
                createWebViewIntent(data, requestCode, contentCategory)
            data.isSupport && communicatorPushDependency.supportChannelListFragmentFactory != null ->
                createSupportConversation(data, requestCode)
            data.isSabySupport && communicatorPushDependency.supportChannelListFragmentFactory != null ->
                createSabySupportConversation(
                        communicatorPushDependency.supportChannelListFragmentFactory!!,
                        data,
                        requestCode,
                        contentCategory
                )
            else ->
                createChatIntent(data, requestCode, contentCategory)
        }
    }
}
