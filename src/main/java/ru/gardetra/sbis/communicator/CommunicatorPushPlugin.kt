/*
 * Registers three features (push manager provider, push subscriber factory, keyboard helper
 * provider) and declares what it needs: PushCenter is required and four other features are
 * optional. The Dependency builder callbacks store the providers it is handed. The lazily built
 * Dagger component then reads those providers through an anonymous CommunicatorPushDependency.
 * Because providers arrive only through those callbacks, pushCenter and the component's getters
 * see real values only after dependency has been resolved.
 */
package ru.gardetra.sbis.communicator

import unnamed.CommunicatorPushKeyboardHelper
import android.content.Context
import ru.gardetra.sbis.communicator.common.push.CommunicatorPushSubscriberProvider
import ru.gardetra.sbis.communicator.common.push.MessagesPushManager
import ru.gardetra.sbis.communicator.common.push.MessagesPushManagerProvider
import ru.gardetra.sbis.communicator.contract.CommunicatorPushDependency
import ru.gardetra.sbis.communicator.declaration.communicator_support_channel_list.SupportChannelListFragmentFactory
import ru.gardetra.sbis.communicator.di.CommunicatorPushComponent
import ru.gardetra.sbis.communicator.di.DaggerCommunicatorPushComponent
import ru.gardetra.sbis.communicator.push.CommunicatorPushSubscriber
import ru.gardetra.sbis.communicator.push.MessagesPushManagerImpl
import ru.gardetra.sbis.info_decl.dialogs.NotificationPushDelegate
import ru.gardetra.sbis.info_decl.news.ui.NewsActivityProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.user_activity_track.service.UserActivityService
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.ComplexPushSubscriber
import ru.gardetra.sbis.pushnotification.controller.notification.base.PushIntentHelper

/**
 * Плагин push-уведомлений о сообщениях
 */
object CommunicatorPushPlugin : BasePlugin<CommunicatorPushPlugin.CustomizationOptions>() {

    /** Менеджер push-уведомлений сообщений, один на приложение. */
    private val messagesPushManager: MessagesPushManager by lazy { MessagesPushManagerImpl() }

    /**
     * Set by an optional callback in dependency. It stays null when the feature is absent, and the
     * component's matching getter then returns null; the same holds for the next two fields.
     */
    private var notificationPushDelegateProvider: FeatureProvider<NotificationPushDelegate>? = null
    private var newsActivityProvider: FeatureProvider<NewsActivityProvider>? = null
    private var userActivityServiceProvider: FeatureProvider<UserActivityService>? = null
    /**
     * Assigned only by the require callback. Reading pushCenter before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>

    /** Центр push-уведомлений: действия над сообщениями из пуша снимают его уведомление. */
    internal val pushCenter: PushCenter
        get() = pushCenterProvider.get()

    /** Фабрика каналов поддержки; null - модуль каналов поддержки не подключен. */
    var supportChannelListFragmentFactoryProvider: FeatureProvider<SupportChannelListFragmentFactory>? = null
        /**
         * Only the dependency callback below writes it, so outside code can read it but never
         * replace it.
         */
        private set

    /**
     * Each FeatureWrapper pairs the interface class with a lambda that builds its implementation
     * on demand.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MessagesPushManagerProvider::class.java) {
            object : MessagesPushManagerProvider {
                /**
                 * Forwards to the plugin's lazy field, so every provider object returns the single
                 * manager created on first access.
                 */
                override val messagesPushManager get() = this@CommunicatorPushPlugin.messagesPushManager
            }
        },
        FeatureWrapper(CommunicatorPushSubscriberProvider::class.java) {
            object : CommunicatorPushSubscriberProvider {
                /**
                 * Builds a new subscriber from the arguments on each call; nothing is cached here.
                 */
                override fun getCommunicatorPushSubscriber(
                    context: Context,
                    messagesPushManager: MessagesPushManager,
                    pushIntentHelper: PushIntentHelper
                ): ComplexPushSubscriber = CommunicatorPushSubscriber(context, messagesPushManager, pushIntentHelper)
            }
        },
        FeatureWrapper(CommunicatorPushKeyboardHelper.Provider::class.java) {
            // An empty object body compiles only because the Provider interface has no abstract
            // members to implement.
            object : CommunicatorPushKeyboardHelper.Provider {}
        }
    )

    /**
     * Lazy, so the builder and its callbacks are created only on the first read of dependency.
     */
    override val dependency: Dependency by lazy {
        // Callbacks only store the provider, and no get() is called here, so no dependency is
        // instantiated while building.
        Dependency.Builder()
            .optional(NotificationPushDelegate::class.java) { notificationPushDelegateProvider = it }
            .optional(NewsActivityProvider::class.java) { newsActivityProvider = it }
            .optional(UserActivityService::class.java) { userActivityServiceProvider = it }
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .optional(SupportChannelListFragmentFactory::class.java) { supportChannelListFragmentFactoryProvider = it }
            .build()
    }

    /**
     * Опции кастомизации плагина
     */
    class CustomizationOptions {
        /** Есть ли в приложении пункт навигации "Чаты": пуши чатов открываются в нём. */
        var appHasChatNavigationMenuItem = false
        /** Есть ли в приложении пункт "Запросы на подпись": пуши запросов на подпись идут отдельно. */
        var appHasSignRequestMenuItem = false
        /** Принимать ли пуши о сообщениях чатов. */
        var needToReceiveChatMessagesPushes = true
        /** Принимать ли пуши о сообщениях диалогов. */
        var needToReceiveDialogMessagesPushes = true
        /** Принимать ли пуши о сообщениях консультаций операторов. */
        var needToReceiveConsultationMessagesPush = true
    }

    /**
     * Created once with the defaults above; the plugin is a singleton, so every reader shares
     * these mutable flags.
     */
    override val customizationOptions = CustomizationOptions()

    /** DI-компонент плагина. */
    val communicatorPushComponent: CommunicatorPushComponent by lazy {
        // Each getter resolves its provider at call time. A provider stored after the component
        // was built is still picked up, and a missing optional feature yields null.
        val dependency = object : CommunicatorPushDependency {
            override fun getNotificationPushDelegate() = notificationPushDelegateProvider?.get()
            // The qualifier is required: unqualified, newsActivityProvider would resolve to this
            // property itself and recurse.
            override val newsActivityProvider get() = this@CommunicatorPushPlugin.newsActivityProvider?.get()
            override val supportChannelListFragmentFactory get() = supportChannelListFragmentFactoryProvider?.get()
            override fun getUserActivityService() = userActivityServiceProvider?.get()
        }
        // Runs once, on the first access to communicatorPushComponent.
        DaggerCommunicatorPushComponent.factory().create(dependency)
    }
}
