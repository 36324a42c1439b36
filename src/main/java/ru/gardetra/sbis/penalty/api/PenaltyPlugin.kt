/*
 * Wires the penalty module into the plugin system as a singleton plugin that exposes one
 * PenaltyFeature and stores the providers of the features it depends on. Each dependency callback
 * assigns a provider to its matching field, and those fields are read later through get(). Once
 * initialization finishes, doAfterInitialize registers a document card factory, a link opener and
 * a push subscriber. The lateinit providers must be assigned before any of them is read, or Kotlin
 * throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.penalty.api

import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.linked_docs.decl.opener.LinkedDocsOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.penalty.impl.doccardfactory.PenaltyDocOpenerCardFactory
import ru.gardetra.sbis.penalty.impl.feature.PenaltyFeatureImpl
import ru.gardetra.sbis.penalty.impl.link_opener.PenaltyLinkOpenerFactory
import ru.gardetra.sbis.penalty.impl.push.PenaltyPushSubscriber
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.pushnotification.center.PushCenter
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

object PenaltyPlugin : BasePlugin<PenaltyPlugin.Customisation>() {

    /**
     * Created on first access by a synchronized lazy. The api wrapper and the link opener factory
     * then share this single instance.
     */
    internal val penaltyFeature: PenaltyFeature by lazy { PenaltyFeatureImpl() }

    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>

    internal lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>

    internal lateinit var linkedDocsComponentFactoryProvider: FeatureProvider<LinkedDocsComponentFactory>

    private lateinit var docOpenerProvider: FeatureProvider<DocOpener>

    internal lateinit var linkedDocsOpenerProvider: FeatureProvider<LinkedDocsOpener>

    private lateinit var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>

    private lateinit var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>

    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>

    /**
     * The inner lazy postpones linkOpenHandlerCreatorProvider.get() until the factory first uses
     * it. Building the factory therefore does not itself read that lateinit field.
     */
    private val penaltyLinkOpener: PenaltyLinkOpenerFactory by lazy {
        PenaltyLinkOpenerFactory(penaltyFeature, lazy { linkOpenHandlerCreatorProvider.get() })
    }

    /**
     * Unlike the other providers, this one is nullable and starts as null. Until its callback
     * runs, getPushCenter returns null and push registration is skipped.
     */
    private var pushCenterProvider: FeatureProvider<PushCenter>? = null

    /**
     * The wrapper's lambda returns the lazy penaltyFeature, so consumers receive the same object
     * that the plugin uses internally.
     */
    override val api: Set<FeatureWrapper<out Feature>> =
            setOf(FeatureWrapper(PenaltyFeature::class.java) { penaltyFeature })

    override val customizationOptions: Customisation = Customisation()

    /**
     * Each callback only stores the given provider. Nothing is resolved here; get() is called
     * later, in the registration methods.
     */
    override val dependency: Dependency = Dependency.Builder()
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .require(LinkedDocsComponentFactory::class.java) { linkedDocsComponentFactoryProvider = it }
            .require(LinkedDocsOpener::class.java) { linkedDocsOpenerProvider = it }
            .require(DocOpenerRegistry::class.java) { docOpenerRegistryProvider = it }
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .require(PushCenter::class.java) { pushCenterProvider = it }
            .require(LinkOpenerRegistrar.Provider::class.java) { linkOpenerRegistrarProvider = it }
            .require(LinkOpenHandlerCreator.Provider::class.java) { linkOpenHandlerCreatorProvider = it }
            .build()

    private fun registerDocOpener() {
        docOpenerRegistryProvider.get().registerAppliedDocCardFactory(PenaltyDocOpenerCardFactory())
    }

    private fun registerLinkOpener() {
        linkOpenerRegistrarProvider.get().linkOpenerRegistrar.registerProvider(penaltyLinkOpener)
    }

    private fun registerPushCenter() {
        // When no push center is available, let is skipped and no subscriber is created.
        getPushCenter()?.let {
            PenaltyPushSubscriber(application, docOpenerProvider.get()).subscribe(it)
        }
    }

    /**
     * All three registrations read providers through get(), so they depend on the dependency
     * callbacks having already assigned those fields.
     */
    override fun doAfterInitialize() {
        registerDocOpener()
        registerLinkOpener()
        registerPushCenter()
    }

    internal fun getPushCenter(): PushCenter? {
        return pushCenterProvider?.get()
    }

    class Customisation
}
