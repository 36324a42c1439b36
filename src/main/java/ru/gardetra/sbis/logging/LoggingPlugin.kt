/*
 * Registers the logging module with the plugin system. The dependency callbacks record the
 * providers the module is handed, and api exposes three features. The LoggingComponent is built
 * lazily from those providers on first use. Only the LoggingFeature wrapper and
 * getLoggingComponent touch the component; the fragment provider and web-view logger are created
 * without it. The dependency callbacks therefore have to run before either of those two is first
 * called.
 */
package ru.gardetra.sbis.logging

import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.logging.forest.WebViewLoggerProviderImpl
import ru.gardetra.sbis.logging.host.LoggingFragmentProviderImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.logging.ForceLogDeliveryScreenProvider
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFeature
import ru.gardetra.sbis.toolbox_decl.logging.LoggingFragmentProvider
import ru.gardetra.sbis.toolbox_decl.logging.forest.LoggerProvider

/**
 * Плагин логирования: окно логов, настройки журнала и логгер веб-вью.
 */
object LoggingPlugin : BasePlugin<Unit>() {

    /**
     * Set by the required CommonSingletonComponent callback; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    /**
     * Stays null when no ForceLogDeliveryScreenProvider is offered, and the component is then
     * built with a null screen provider.
     */
    private var forceLogDeliveryScreenProvider: FeatureProvider<ForceLogDeliveryScreenProvider>? = null

    /**
     * Built once on first access, so a later change to either provider field no longer reaches it.
     */
    private val component: LoggingComponent by lazy {
        @Suppress("Deprecation")
        val commonSingletonComponent = commonSingletonComponentProvider.get()
        LoggingComponentInitializer(forceLogDeliveryScreenProvider?.get()).init(commonSingletonComponent)
    }

    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(LoggingFeature::class.java) { component.getLoggingFeature() },
        FeatureWrapper(LoggingFragmentProvider::class.java) { LoggingFragmentProviderImpl() },
        FeatureWrapper(LoggerProvider.WebViewLoggerProvider::class.java) { WebViewLoggerProviderImpl() }
    )

    override val dependency: Dependency = Dependency.Builder()
        .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
        .optional(ForceLogDeliveryScreenProvider::class.java) { forceLogDeliveryScreenProvider = it }
        .build()

    override val customizationOptions: Unit = Unit

    /** Компонент модуля логирования. */
    fun getLoggingComponent(): LoggingComponent = component
}
