/*
 * Wires push-notification handling into the plugin framework by declaring required and optional
 * features, exposing a notification delegate, and subscribing to the push center once
 * initialization finishes. The require and optional callbacks in dependency store feature
 * providers in the fields. The lazy moduleDependency and component read those providers, so they
 * must be assigned before first use. doAfterInitialize then builds a subscriber from
 * moduleDependency and the customization options and attaches it to the push center.
 */
package ru.gardetra.sbis.notification_push

import android.annotation.SuppressLint

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.info_decl.dialogs.NotificationPushDelegate
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.notification_api.action.ActionDelegate
import ru.gardetra.sbis.notification_api.action.FragmentOpenArgs
import ru.gardetra.sbis.notification_api.action.NotificationHandlersProvider
import ru.gardetra.sbis.notification_api.action.TransferModel
import ru.gardetra.sbis.notification_api.action.toHandlersCollection
import ru.gardetra.sbis.notification_api.configuration.NotificationServiceConfiguration
import ru.gardetra.sbis.notification_api.data.model.NotificationSyncType
import ru.gardetra.sbis.notification_push.contract.NotificationPushDependency
import ru.gardetra.sbis.notification_push.di.DaggerNotificationPushComponent
import ru.gardetra.sbis.notification_push.push.NotificationPushSubscriber
import ru.gardetra.sbis.notification_push.push.PushIntentProviderFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Harness for notification push registration and displaying to user
 *
 * @property customizationOptions see [CustomizationOptions]
 */
object NotificationPushPlugin : BasePlugin<NotificationPushPlugin.CustomizationOptions>() {

    /**
     * Built on first access and then reused by api and doAfterInitialize. Creating it reads
     * moduleDependency and the common singleton provider, so an unassigned lateinit provider
     * throws at that point.
     */
    private val component by lazy {
        DaggerNotificationPushComponent.factory()
            .create(moduleDependency, commonSingletonComponentProvider.get())
    }

    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Dependency for push notifications
     */
    internal val moduleDependency: NotificationPushDependency by lazy {
        // The WebViewFeature delegate is taken from the provider once, when this object is
        // created. The overridden properties below call their providers again on every read.
        object : NotificationPushDependency, WebViewFeature by webViewFeatureProvider.get() {

            /**
             * A null provider set becomes an empty map through orEmpty, so callers never see null
             * here.
             */
            override val actionHandlers: Map<NotificationType, (TransferModel, ActionDelegate, FragmentOpenArgs) -> Unit>
                get() = actionHandlerProviders?.toHandlersCollection().orEmpty()

            override val loginInterface: LoginInterface
                get() = loginInterfaceProvider.get().loginInterface

            override val pushCenter: PushCenter
                get() = pushCenterProvider.get()

            /**
             * Null when no ComplainService provider was supplied, since that feature is optional.
             */
            override val complainServiceProvider: ComplainService.Provider?
                get() = complainServiceFeatureProvider?.get()

            override val notificationUpdateHelper: NotificationAsyncUpdateHelper
                get() = notificationAsyncUpdateHelper.get()
        }
    }

    /**
     * These lateinit fields are set only by the require callbacks in dependency; reading any of
     * them before that throws UninitializedPropertyAccessException.
     */
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    private lateinit var notificationAsyncUpdateHelper: FeatureProvider<NotificationAsyncUpdateHelper>

    /**
     * Stays null unless the optional ComplainService callback assigns it.
     */
    private var complainServiceFeatureProvider: FeatureProvider<ComplainService.Provider>? = null

    /**
     * Internal and nullable: it is null until the optionalSet callback runs, and moduleDependency
     * treats null as having no handlers.
     */
    internal var actionHandlerProviders: Set<@JvmSuppressWildcards FeatureProvider<NotificationHandlersProvider>>? =
        null

    override val api = setOf(
        FeatureWrapper(NotificationPushDelegate::class.java) {
            // Resolved lazily, so the component is not built until someone asks for
            // NotificationPushDelegate.
            component.notificationPushDelegate
        }
    )

    /**
     * Each callback stores the provider it receives; only ComplainService and the handler set may
     * be missing.
     */
    override val dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .require(NotificationAsyncUpdateHelper::class.java) { notificationAsyncUpdateHelper = it }
            .optional(ComplainService.Provider::class.java) { complainServiceFeatureProvider = it }
            .optionalSet(NotificationHandlersProvider::class.java) { actionHandlerProviders = it }
            .build()
    }

    /**
     * These options are read in doAfterInitialize, so they must be set before that call to take
     * effect. Fields left null are passed to the subscriber as null.
     */
    override val customizationOptions = CustomizationOptions()

    @SuppressLint("CheckResult")
    override fun doAfterInitialize() {
        // The value is discarded; the line only forces the component, and its event handler, to be
        // obtained at startup.
        component.eventHandler
        // The handler keys are captured once here, so the subscriber works with the notification
        // types known at subscription time.
        NotificationPushSubscriber(
            application,
            customizationOptions.pushIntentProviderFactory,
            moduleDependency,
            customizationOptions.notificationServiceConfiguration,
            customizationOptions.excludePushSubtypes,
            moduleDependency.actionHandlers.keys,
        )
            .subscribe(pushCenterProvider.get())
    }

    /**
     * Container for all available customization options for notification push
     *
     * @property pushIntentProviderFactory factory that provides notification intent and stored channels [PushIntentProviderFactory]
     * @property excludePushSubtypes push type that shouldn't be handled by this subscriber
     * @property notificationServiceConfiguration notification feed cloud configuration
     */
    class CustomizationOptions {
        /**
         * Factory which provide intent for push notification open in the balloon
         */
        var pushIntentProviderFactory: PushIntentProviderFactory? = null

        /**
         * Subtypes of pushes which shouldn't be handled
         */
        var excludePushSubtypes: List<NotificationSyncType>? = null

        /**
         * Notification Feed configuration
         */
        var notificationServiceConfiguration: NotificationServiceConfiguration? = null
    }

}
