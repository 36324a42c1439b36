/*
 * Wires the knowledge base module into the plugin framework. The dependency builder stores a
 * provider for each external feature in the fields below. Lazily built objects combine those
 * providers into one KnowledgeDependency, then the KnowledgeFeatureImpl, then the singleton
 * component. The exported features in api hand these objects out through lambdas, so nothing is
 * built until a consumer calls one. Every lazy value reads the lateinit provider fields, so the
 * builder callbacks must assign them first, or Kotlin throws UninitializedPropertyAccessException.
 */
package ru.gardetra.sbis.knowledge

import ru.gardetra.sbis.android_ext_decl.MainActivityProvider
import ru.gardetra.sbis.attachments.decl.AttachmentLinkOpenerDiscDocIntentFactory
import ru.gardetra.sbis.attachments.decl.viewer.KnowledgeBaseViewerFactory
import ru.gardetra.sbis.attachments.loading.decl.presentation.DownloadFragmentFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.document.DocWebViewerFeature
import ru.gardetra.sbis.info_decl.forum.ForumScreenProvider
import ru.gardetra.sbis.info_decl.knowledge_ui.ArticleListActivityProvider
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgeListProvider
import ru.gardetra.sbis.info_decl.knowledge_ui.KnowledgePermissionHandler
import ru.gardetra.sbis.knowledge.contract.KnowledgeDependency
import ru.gardetra.sbis.knowledge.contract.KnowledgeFeatureImpl
import ru.gardetra.sbis.knowledge.di.KnowledgeSingletonComponentInitializer
import ru.gardetra.sbis.knowledge.widgets.instructions.InstructionWidgetInitializer
import ru.gardetra.sbis.main_screen_decl.navigation.service.NavigationService
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.review.decl.ReviewFeature
import ru.gardetra.sbis.socnet_rating.contract.SocnetRatingFeature
import ru.gardetra.sbis.storage.contract.ExternalStorageProvider
import ru.gardetra.sbis.toolbox_decl.linkopener.LinkOpenerRegistrar
import ru.gardetra.sbis.toolbox_decl.linkopener.builder.LinkOpenHandlerCreator
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.widget_player.contract.WidgetPlayerStoreInitializer

/**
 * Публичный плагин модуля "База знаний и инструкций"
 */
object KnowledgePlugin : BasePlugin<KnowledgePlugin.CustomizationOptions>() {

    /**
     * A mutable options object that the dependency builder reads once, on first access, so changes
     * made after that do not alter which dependencies are requested.
     */
    override val customizationOptions = CustomizationOptions()

    /**
     * Each wrapper pairs a feature interface with a lambda, so knowledgeFeature and the permission
     * provider are created only when a lambda runs. The first two entries return the same
     * KnowledgeFeatureImpl instance.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
            FeatureWrapper(ArticleListActivityProvider::class.java) { knowledgeFeature },
            FeatureWrapper(KnowledgeListProvider::class.java) { knowledgeFeature },
            FeatureWrapper(KnowledgePermissionHandler.Provider::class.java) { permissionHandlerFeatureProvider },
            FeatureWrapper(
                    WidgetPlayerStoreInitializer::class.java) {
                // The lambda passed to the initializer delays reading singletonComponent, and the
                // whole lazy chain behind it, until the initializer invokes it.
                InstructionWidgetInitializer { singletonComponent.feature }
            }
    )

    /**
     * Required entries assign lateinit fields, and optional entries assign nullable fields that
     * stay null when their callback does not run. Because this value is lazy, the option check
     * below is evaluated only once.
     */
    override val dependency by lazy {
        with(Dependency.Builder()) {
            require(CommonSingletonComponent::class.java) {
                commonSingletonComponentProvider = it
            }
            require(ViewerSliderIntentFactory::class.java) {
                viewerSliderIntentFactoryProvider = it
            }
            require(DownloadFragmentFactory::class.java) {
                downloadFragmentFactoryProvider = it
            }
            require(ExternalStorageProvider::class.java) {
                externalStorageProvider = it
            }
            require(DocWebViewerFeature::class.java) {
                docWebViewerFeatureProvider = it
            }
            require(MainActivityProvider::class.java) {
                mainActivityProvider = it
            }
            require(ForumScreenProvider::class.java) {
                forumScreenFeatureProvider = it
            }
            require(LinkOpenHandlerCreator.Provider::class.java) {
                linkOpenHandlerCreatorProvider = it
            }
            require(SocnetRatingFeature::class.java) {
                ratingFeatureProvider = it
            }
            require(AttachmentLinkOpenerDiscDocIntentFactory::class.java) {
                discDocOpenerIntentFactoryProvider = it
            }
            require(KnowledgeBaseViewerFactory::class.java) {
                knowledgeBaseViewerFactory = it
            }
            require(NavigationService::class.java) {
                navigationServiceProvider = it
            }
            // With the option off, the registrar is never requested, linkOpenerRegistrarProvider
            // stays null and doAfterInitialize registers nothing.
            if (customizationOptions.linkOpenerHandlerEnabled) {
                require(LinkOpenerRegistrar.Provider::class.java) {
                    linkOpenerRegistrarProvider = it
                }
            }
            optional(ReviewFeature::class.java) {
                reviewFeatureProvider = it
            }
            optional(DocOpener::class.java) {
                docOpenerFeatureProvider = it
            }
            optional(ConversationProvider::class.java) {
                conversationFeatureProvider = it
            }
            build()
        }
    }

    /**
     * Each call to getPermissionHandler reads the handler from singletonComponent, so that
     * component is built at the first call, not when this provider is handed out.
     */
    private val permissionHandlerFeatureProvider by lazy {
        object : KnowledgePermissionHandler.Provider {
            override fun getPermissionHandler(): KnowledgePermissionHandler {
                return singletonComponent.permissionHandler
            }
        }
    }

    /**
     * The interfaces after the colon are implemented by delegation. Each provider.get() in that
     * list runs once, when this object is created, so those delegates stay fixed for the object's
     * lifetime.
     */
    internal val knowledgeDependency: KnowledgeDependency by lazy {
        object : KnowledgeDependency,
                ViewerSliderIntentFactory by viewerSliderIntentFactoryProvider.get(),
                DownloadFragmentFactory by downloadFragmentFactoryProvider.get(),
                ExternalStorageProvider by externalStorageProvider.get(),
                DocWebViewerFeature by docWebViewerFeatureProvider.get(),
                MainActivityProvider by mainActivityProvider.get(),
                LinkOpenHandlerCreator.Provider by linkOpenHandlerCreatorProvider.get(),
                ForumScreenProvider by forumScreenFeatureProvider.get(),
                AttachmentLinkOpenerDiscDocIntentFactory by discDocOpenerIntentFactoryProvider.get(),
                KnowledgeBaseViewerFactory by knowledgeBaseViewerFactory.get() {

            // Optional features are resolved once, when the dependency is created
            override val reviewFeature = reviewFeatureProvider?.get()
            override val docOpener = docOpenerFeatureProvider?.get()
            private val conversationProvider = conversationFeatureProvider?.get()

            /**
             * Unlike the delegates and the optional fields, ratingFeature and navigationService
             * call get() on every read.
             */
            override val ratingFeature: SocnetRatingFeature
                get() = ratingFeatureProvider.get()

            override val navigationService: NavigationService
                get() = navigationServiceProvider.get()

            /**
             * Returns the value captured when this object was created, which is null if no
             * conversation provider was assigned.
             */
            override fun getConversationProvider(): ConversationProvider? {
                return conversationProvider
            }
        }
    }

    /**
     * Built from the application and the combined dependency, so creating it forces
     * knowledgeDependency to be built first.
     */
    internal val knowledgeFeature by lazy {
        KnowledgeFeatureImpl(
                context = application,
                dependency = knowledgeDependency
        )
    }

    /**
     * Built on first access, after knowledgeDependency and knowledgeFeature, and initialized with
     * the common component taken from its provider at that moment.
     */
    internal val singletonComponent by lazy {
        KnowledgeSingletonComponentInitializer(
                knowledgeDependency = knowledgeDependency,
                knowledgeFeature = knowledgeFeature
        ).init(commonSingletonComponent = commonSingletonComponentProvider.get())
    }

    /**
     * Assigned by the require callbacks in dependency. Reading any of these before assignment
     * throws UninitializedPropertyAccessException.
     */
    private lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    private lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>
    private lateinit var downloadFragmentFactoryProvider: FeatureProvider<DownloadFragmentFactory>
    private lateinit var externalStorageProvider: FeatureProvider<ExternalStorageProvider>
    private lateinit var docWebViewerFeatureProvider: FeatureProvider<DocWebViewerFeature>
    private lateinit var mainActivityProvider: FeatureProvider<MainActivityProvider>
    /**
     * The nullable fields hold providers that may never be assigned: the optional ones, and the
     * link opener registrar when the option is off.
     */
    private var conversationFeatureProvider: FeatureProvider<ConversationProvider>? = null
    private lateinit var forumScreenFeatureProvider: FeatureProvider<ForumScreenProvider>
    private lateinit var linkOpenHandlerCreatorProvider: FeatureProvider<LinkOpenHandlerCreator.Provider>
    private var docOpenerFeatureProvider: FeatureProvider<DocOpener>? = null
    private var linkOpenerRegistrarProvider: FeatureProvider<LinkOpenerRegistrar.Provider>? = null
    private lateinit var ratingFeatureProvider: FeatureProvider<SocnetRatingFeature>
    private lateinit var discDocOpenerIntentFactoryProvider: FeatureProvider<AttachmentLinkOpenerDiscDocIntentFactory>
    private var reviewFeatureProvider: FeatureProvider<ReviewFeature>? = null
    private lateinit var knowledgeBaseViewerFactory: FeatureProvider<KnowledgeBaseViewerFactory>
    private lateinit var navigationServiceProvider: FeatureProvider<NavigationService>

    /**
     * Each step of the ?. chain skips registration when the provider, the returned value or its
     * registrar is null. Registering passes knowledgeFeature, which builds it if it does not exist
     * yet.
     */
    override fun doAfterInitialize() {
        linkOpenerRegistrarProvider?.get()
                ?.linkOpenerRegistrar
                ?.registerProvider(this.knowledgeFeature)
    }

    class CustomizationOptions {
        /**
         * Defaults to true, which makes the link opener registrar a required dependency.
         */
        var linkOpenerHandlerEnabled: Boolean = true
    }
}
