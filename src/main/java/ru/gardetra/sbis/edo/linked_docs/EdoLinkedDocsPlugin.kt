/*
 * Singleton plugin that publishes three features to the plugin system: a factory for the
 * linked-documents component, a shared opener for linked documents, and the local spec for the
 * toggle that controls the new linked-documents list. The dependency block stores a required
 * link-controller provider and an optional toggle-service provider. The required provider must be
 * set before the opener is first read. The opener is built lazily and is given a check that is
 * false whenever no toggle service was supplied.
 */
package ru.gardetra.sbis.edo.linked_docs

import org.joda.time.LocalDate
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.edo.linked_docs.component.LinkedDocsComponentFactoryImpl
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocCollectionFeature
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.linked_docs.decl.isLinkedDocCollectionEnabled
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.edo.linked_docs.opener.LinkedDocsOpenerImpl
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.LocalFeatureToggleSpecProvider
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController

/**
 * Плагин для реализации списка связанных документов.
 */
object EdoLinkedDocsPlugin : BasePlugin<Unit>() {

    // Provider для доступа к OpenLinkController из processing.
    internal lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>

    // Provider для доступа к UniversalFeatureToggleService из processing.
    private var featureToggleServiceProvider: FeatureProvider<UniversalFeatureToggleService>? = null

    /**
     * Each wrapper's lambda supplies the object for its feature type when the plugin system asks
     * for it.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(

        FeatureWrapper(LinkedDocsComponentFactory::class.java) {
            // Each run of this lambda creates a new factory instance.
            LinkedDocsComponentFactoryImpl()
        },

        FeatureWrapper(LinkedDocsOpener::class.java) {
            // All consumers get the same lazily built opener, not a new instance per request.
            linkedDocsOpener
        },

        // Объявляется за фича тогл для управления отображением нового списка связанных документов.
        FeatureWrapper(LocalFeatureToggleSpecProvider::class.java) {
            // The spec list sits inside lazy, so it is built on first read and reused after that.
            LocalFeatureToggleSpecProvider(lazy {
                val key = LinkedDocCollectionFeature.KEY
                listOf(
                    LocalFeatureToggleSpecProvider.Spec(
                        key = key,
                        name = PlatformSbisString.Value("Новый список связанных документов"),
                        scope = PlatformSbisString.Value("EDO"),
                        expireDate = LocalDate.parse("2026-12-25"),
                        projectLink = LINKED_DOC_COLLECTION_PROJECT_LINK
                    )
                )
            })
        }
    )

    /**
     * The required provider is stored in a lateinit field, and reading that field before this
     * callback runs throws UninitializedPropertyAccessException. The optional provider can stay
     * null, and the code below handles that.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(OpenLinkController.Provider::class.java) {
            openLinkControllerProvider = it
        }
        .optional(UniversalFeatureToggleService::class.java) {
            featureToggleServiceProvider = it
        }
        .build()

    override val customizationOptions: Unit = Unit

    /**
     * No setup is needed here, because the opener is created on first use.
     */
    override fun initialize() = Unit

    /**
     * [LinkedDocsOpener] плагина.
     */
    internal val linkedDocsOpener: LinkedDocsOpenerImpl by lazy {
        // Built on first access, which needs openLinkControllerProvider to be set already and
        // takes its controller at that moment.
        LinkedDocsOpenerImpl(application, openLinkControllerProvider.get().openLinkController) {
            // Comparing with true turns a missing provider, a missing service or a disabled toggle
            // into false.
            featureToggleServiceProvider?.get()?.isLinkedDocCollectionEnabled() == true
        }
    }
}

/**
 * Used only as the projectLink of the toggle spec above.
 */
private const val LINKED_DOC_COLLECTION_PROJECT_LINK = "https://project.example/uuid/efaaeb4a-3b6f-4e34-adef-79a9cd4ac8c0/page/project-main"
