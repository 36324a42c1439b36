/*
 * Registers the CRM conversation screen with the plugin system: one lazily built
 * CRMConversationFeatureImpl answers both the fragment-factory feature and the activity-intent
 * feature. The dependency declaration is itself lazy and stores the optional analytics provider
 * and the required message view factory provider in private fields. After initialization the
 * plugin publishes crmConversationDependency, whose analytics getter reads the optional provider
 * on each access. messageViewComponentsFactory goes through the required provider.
 */
package ru.gardetra.sbis.communicator.crm.conversation

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationFeatureImpl
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationFragmentFactory
import ru.gardetra.sbis.communicator.declaration.crm.providers.CRMConversationProvider
import ru.gardetra.sbis.communicator.generated.MessageController
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин CRM-диалога (консультации): предоставляет экран диалога фрагментом и активностью,
 * собирает [CRMConversationDependency].
 */
object CRMConversationPlugin : BasePlugin<Unit>() {

    /**
     * Stays null when no plugin supplies analytics; the dependency getter then returns null.
     */
    private var analyticsUtilFeatureProvider: FeatureProvider<AnalyticsUtil.Provider>? = null
    private lateinit var messageViewComponentsFactoryProvider: FeatureProvider<MessageViewComponentsFactory>

    /** Одна реализация служит обеим фичам экрана. */
    private val crmConversationFeature by lazy { CRMConversationFeatureImpl(application) }

    /** Контроллер сообщений, из которого экран берёт сообщения диалога. */
    internal val messageController: DependencyProvider<MessageController> =
        DependencyProvider.create(MessageController::instance)

    /** Фабрика отображения сообщений. */
    internal val messageViewComponentsFactory: MessageViewComponentsFactory
        get() = messageViewComponentsFactoryProvider.get()

    /** Зависимости CRM-диалога; null, пока плагин не инициализирован. */
    internal var crmConversationDependency: CRMConversationDependency? = null
        /**
         * Only doAfterInitialize assigns this property.
         */
        private set

    /**
     * Both lambdas return the one lazy instance, created on first request with the plugin's
     * application as its context.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(CRMConversationFragmentFactory::class.java) { crmConversationFeature },
        FeatureWrapper(CRMConversationProvider::class.java) { crmConversationFeature }
    )

    /**
     * by lazy defers building the declaration until dependency is first read.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(AnalyticsUtil.Provider::class.java) { analyticsUtilFeatureProvider = it }
            .require(MessageViewComponentsFactory::class.java) { messageViewComponentsFactoryProvider = it }
            .build()
    }

    override val customizationOptions: Unit = Unit

    override fun doAfterInitialize() {
        // The base step runs before the dependency is assigned.
        super.doAfterInitialize()
        crmConversationDependency = object : CRMConversationDependency {
            // This is a getter rather than a stored value, so each read goes through the provider;
            // the result is null whenever the optional feature was not supplied.
            override val analyticsUtilProvider get() = analyticsUtilFeatureProvider?.get()
        }
    }
}
