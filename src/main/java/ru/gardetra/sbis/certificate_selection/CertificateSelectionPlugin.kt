/*
 * Registers the certificate-selection module with the plugin framework. It exposes one feature,
 * CertificateSelectionComponentFactory, built by the constructor of
 * CertificateSelectionComponentFactoryImpl. It declares two optional dependencies and one required
 * one, which the framework writes into this object's properties through property references.
 * Initialization does nothing.
 */
package ru.gardetra.sbis.certificate_selection

import ru.gardetra.sbis.certificate_selection.component.impl.CertificateSelectionComponentFactoryImpl
import ru.gardetra.sbis.certificate_selection_decl.CertificateSelectionComponentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.e_signatures_decl.card.CertificateEntityCardIntentFactory
import ru.gardetra.sbis.e_signatures_decl.details.CertificateDetailsIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper

/** Плагин модуля certificate-selection. */
object CertificateSelectionPlugin : BasePlugin<Unit>() {

    /**
     * Optional: remains null when no plugin supplies a card intent factory, so readers must handle
     * null.
     */
    internal var certificateCardFactoryProvider: FeatureProvider<CertificateEntityCardIntentFactory> ? = null

    /** Фабрика экрана деталей сертификата; null, если её никто не предоставляет. */
    internal var certificateDetailsIntentFactory: FeatureProvider<CertificateDetailsIntentFactory>? = null

    /**
     * Required dependency: reading it before the framework injects it throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>

    /**
     * The constructor reference serves as the factory that builds the implementation when the
     * feature is requested.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
            setOf(
                    FeatureWrapper(CertificateSelectionComponentFactory::class.java, ::CertificateSelectionComponentFactoryImpl)
            )

    override val customizationOptions: Unit = Unit

    /**
     * Each call binds a feature class to the property that receives its provider; optional allows
     * no provider, while require does not.
     */
    override val dependency: Dependency = Dependency.Builder()
            .optional(CertificateEntityCardIntentFactory::class.java, ::certificateCardFactoryProvider)
            .optional(CertificateDetailsIntentFactory::class.java, ::certificateDetailsIntentFactory)
            .require(CommonSingletonComponent::class.java, ::commonSingletonComponent).build()

    override fun initialize() {
        // do nothing;
    }
}
