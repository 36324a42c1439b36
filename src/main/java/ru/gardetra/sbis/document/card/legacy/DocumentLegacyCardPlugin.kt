/*
 * Wires the legacy document card into the card framework. Dependency resolution stores three
 * feature providers. The lazy legacy dependency later pulls features from those providers to build
 * the rich-text JSON converter. After initialization the plugin registers its card factory, so
 * documents of the supported types open in the legacy fragment.
 */
package ru.gardetra.sbis.document.card.legacy

import ru.gardetra.sbis.document.card.CardDependency
import ru.gardetra.sbis.document.card.CardPlugin
import ru.gardetra.sbis.document.card.details.createJsonRichTextConverter
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.toolbox_decl.linkopener.service.DecoratedLinkFeature
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 *  [CardPlugin] карточек документов старого формата
 */
object DocumentLegacyCardPlugin : CardPlugin<Unit>() {

    /**
     * These are assigned by the require callbacks in resolveDependencyProviders; reading them
     * earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>
    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    private lateinit var decoratedLinkFeature: FeatureProvider<DecoratedLinkFeature>

    internal val cardDependency: CardDependency
        get() = cardDependencyInstance

    /**
     * Built once, on first access, so it must not be read before the providers are resolved; the
     * features obtained at that moment stay bound afterwards.
     */
    internal val legacyCardDependency by lazy {
        // Combines both features into one DecoratedLinkOpenDependency by delegating their
        // interfaces to the provided instances.
        val decoratedLinkOpenDependency: DecoratedLinkOpenDependency = object :
            DecoratedLinkOpenDependency,
            OpenLinkController.Provider by openLinkControllerProvider.get(),
            WebViewFeature by webViewFeatureProvider.get() {
        }

        val richTextJsonMlConverter = createJsonRichTextConverter(
            context = application,
            dependency = decoratedLinkOpenDependency,
            serviceRepository = decoratedLinkFeature.get().linkDecoratorServiceRepository
        )

        DocumentLegacyCardDependency(richTextJsonMlConverter)
    }

    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // The factory is registered only after the base initialization has run.
        registerDocCardFactory(DocCardFactoryImpl())
    }

    override fun resolveDependencyProviders(builder: Dependency.Builder): Dependency.Builder = super
        .resolveDependencyProviders(builder)
        .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
        .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
        .require(DecoratedLinkFeature::class.java) { decoratedLinkFeature = it }

    override val customizationOptions: Unit
        get() = Unit

    override val api: Set<FeatureWrapper<out Feature>> = internalApi
}
