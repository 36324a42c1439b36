package ru.gardetra.sbis.communicator.crm.conversation

import ru.gardetra.sbis.communication_decl.analytics.AnalyticsUtil
import ru.gardetra.sbis.communicator.crm.conversation.contract.CRMConversationDependency
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/**
 * Плагин CRM-диалога (консультации): собирает [CRMConversationDependency].
 */
object CRMConversationPlugin : BasePlugin<Unit>() {

    private var analyticsUtilFeatureProvider: FeatureProvider<AnalyticsUtil.Provider>? = null

    /** Зависимости CRM-диалога; null, пока плагин не инициализирован. */
    internal var crmConversationDependency: CRMConversationDependency? = null
        private set

    override val api: Set<FeatureWrapper<out Feature>> = emptySet()

    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .optional(AnalyticsUtil.Provider::class.java) { analyticsUtilFeatureProvider = it }
            .build()
    }

    override val customizationOptions: Unit = Unit

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        crmConversationDependency = object : CRMConversationDependency {
            override val analyticsUtilProvider get() = analyticsUtilFeatureProvider?.get()
        }
    }
}
