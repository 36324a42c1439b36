/*
 * Publishes the push-history feature under two provider interfaces and declares what it needs from
 * other plugins. Both interfaces are backed by one lazily created PushHistoryFeatureImpl. The
 * Dependency builder callbacks fill the provider fields, and the optional ConversationProvider
 * stays null when no plugin supplies it. doAfterInitialize forces the Dagger component, which
 * combines the login provider, push center and conversation provider into a PushHistoryDependency
 * and builds it from the common singleton component. The lateinit provider fields must be assigned
 * before singletonComponent is first read, or that read throws.
 */
package ru.gardetra.sbis.notification.push_history

import ru.gardetra.sbis.common.di.BaseSingletonComponentInitializer
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.info_decl.notification.PushHistoryActivityProvider
import ru.gardetra.sbis.info_decl.notification.PushHistoryFragmentProvider
import ru.gardetra.sbis.notification.push_history.contract.PushHistoryDependency
import ru.gardetra.sbis.notification.push_history.contract.PushHistoryFeatureImpl
import ru.gardetra.sbis.notification.push_history.di.PushHistoryComponent
import ru.gardetra.sbis.notification.push_history.di.PushHistoryComponentInitializer
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.verification_decl.login.LoginInterface

/**
 * Плагин для работы с историей пушей.
 */
@ExcludeFromCoverageGenerated
object PushNotificationHistoryPlugin : BasePlugin<Unit>() {

    /** @SelfDocumented */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(PushHistoryActivityProvider::class.java) { pushNotificationHistoryFeature },
        FeatureWrapper(PushHistoryFragmentProvider::class.java) { pushNotificationHistoryFeature }
    )

    /** @SelfDocumented */
    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
        .require(PushCenter::class.java) { pushCenterProvider = it }
        .optional(ConversationProvider::class.java) { conversationProvider = it }
        .build()

    /** @SelfDocumented */
    override val customizationOptions: Unit = Unit

    /**
     * Реализация [PushHistoryFeature].
     */
    private val pushNotificationHistoryFeature: PushHistoryFeatureImpl by lazy {
        // Created on the first request for either API feature, so both providers return the same
        // instance.
        PushHistoryFeatureImpl(application)
    }

    /**
     * Assigned by the required-dependency callback. Reading it before that throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    private lateinit var pushCenterProvider: FeatureProvider<PushCenter>
    /**
     * Nullable because it is registered through optional, so it stays null when no plugin provides
     * ConversationProvider.
     */
    private var conversationProvider: FeatureProvider<ConversationProvider>? = null
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>

    /**
     * Компонент Dagger DI для фичи истории пушей.
     *
     * При первом обращении инициализирует объект.
     */
    internal val singletonComponent: PushHistoryComponent by lazy {

        // Members of LoginInterface.Provider are delegated to the instance fetched once, when the
        // component is created.
        val dependency = object : PushHistoryDependency, LoginInterface.Provider by loginInterfaceProvider.get() {
            // Resolved once at component creation, not on each access.
            override val pushCenter: PushCenter = pushCenterProvider.get()
            // The right side is qualified with the plugin name because, inside the anonymous
            // object, the bare name would refer to this property itself rather than to the
            // plugin's field.
            override val conversationProvider: ConversationProvider? =
                PushNotificationHistoryPlugin.conversationProvider?.get()
        }
        val initializer: BaseSingletonComponentInitializer<PushHistoryComponent> = PushHistoryComponentInitializer(dependency)

        @Suppress("Deprecation") val commonSingletonComponent = commonSingletonComponentProvider.get()
        // The value returned by init becomes the lazy value, so the component is built only once.
        initializer.init(commonSingletonComponent)
    }

    override fun doAfterInitialize() {
        // Reading the property runs the lazy initializer, so the component is built right after
        // plugin initialization rather than on first use.
        singletonComponent // чтобы не было lazy
    }

}
