/*
 * Registers the document timeline module with the plugin framework: it lists the features it needs
 * and offers, and stores the providers it receives in fields for the rest of the module to use.
 * The framework resolves the Dependency callbacks, which fill the provider fields; only after that
 * can doAfterInitialize call get() on those providers and build the shared rich-text converter.
 * Anything reading richTextConverter or a lateinit provider must run after that order has
 * completed.
 */
package ru.gardetra.sbis.edo.timeline

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.communicator.media.MediaPlayerFeature
import ru.gardetra.sbis.communication_decl.communicator.ui.ConversationProvider
import ru.gardetra.sbis.design.message_view.contract.MessageViewComponentsFactory
import ru.gardetra.sbis.design.profile.person.feature.requirePersonViewComponent
import ru.gardetra.sbis.design.profile_decl.person.PersonClickListener
import ru.gardetra.sbis.edo.timeline.component.TimelineComponentFactoryImpl
import ru.gardetra.sbis.edo.timeline.decl.TimelineComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo.timeline.v2.DocTimelineFacadeImpl
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.message_panel.decl.MessageControllerProvider
import ru.gardetra.sbis.person_decl.employee.person_card.PersonCardProvider
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.richtext.contract.DecoratedLinkOpenDependency
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.DefaultDecoratedLinkConfiguration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.toolbox_decl.linkopener.OpenLinkController
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Плагин для инициализации модуля ленты документа.
 */
object EdoTimelinePlugin : BasePlugin<Unit>() {

    /**
     * Each require/optional callback stores the resolved provider in the matching field below;
     * require entries feed lateinit fields, optional ones feed nullable fields.
     */
    override val dependency: Dependency =
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponentProvider = it }
            .require(LoginInterface.Provider::class.java) { loginInterfaceProvider = it }
            .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactory = it }
            .require(AttachmentModelMapperFactory::class.java) { attachmentModelMapperFactory = it }
            .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
            .require(MessageControllerProvider::class.java) { messageControllerProvider = it }
            .require(MessageViewComponentsFactory::class.java) { messageViewComponentsFactory = it }
            .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
            .require(OpenLinkController.Provider::class.java) { openLinkControllerProvider = it }
            .require(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .requirePersonViewComponent()
            .optional(PersonCardProvider::class.java) { personCardProvider = it }
            .optional(PersonClickListener::class.java) { personClickListenerProvider = it }
            .optional(ConversationProvider::class.java) { conversationProvider = it }
            .optional(MediaPlayerFeature::class.java) { mediaPlayerProvider = it }
            .build()

    /**
     * One facade instance is created with the object and handed out by the api provider, so every
     * consumer of DocTimelineFacade gets this same object.
     */
    internal val docTimelineFacade: DocTimelineFacade = DocTimelineFacadeImpl()

    /**
     * The facade lambda returns the stored instance, whereas the factory lambda builds a new
     * TimelineComponentFactoryImpl on each invocation.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(DocTimelineFacade::class.java, FeatureProvider { docTimelineFacade }),
        FeatureWrapper(TimelineComponentFactory::class.java, FeatureProvider { TimelineComponentFactoryImpl() }),
    )

    /**
     * The plugin takes no customization, hence the Unit type argument of BasePlugin.
     */
    override val customizationOptions = Unit

    /**
     * Reading any lateinit provider before its require callback has run throws
     * UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponentProvider: FeatureProvider<CommonSingletonComponent>
    internal lateinit var loginInterfaceProvider: FeatureProvider<LoginInterface.Provider>
    internal lateinit var viewerSliderIntentFactory: FeatureProvider<ViewerSliderIntentFactory>
    internal lateinit var attachmentModelMapperFactory: FeatureProvider<AttachmentModelMapperFactory>
    internal lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>
    internal lateinit var messageControllerProvider: FeatureProvider<MessageControllerProvider>
    internal lateinit var messageViewComponentsFactory: FeatureProvider<MessageViewComponentsFactory>
    internal lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>
    /**
     * Kept private because it is used only inside doAfterInitialize to build the link-opening
     * dependency.
     */
    private lateinit var openLinkControllerProvider: FeatureProvider<OpenLinkController.Provider>

    /**
     * These stay null unless their optional callback assigns them, so callers must handle the
     * absent case.
     */
    internal var personCardProvider: FeatureProvider<PersonCardProvider>? = null
    internal var personClickListenerProvider: FeatureProvider<PersonClickListener>? = null
    internal var conversationProvider: FeatureProvider<ConversationProvider>? = null
    internal var mediaPlayerProvider: FeatureProvider<MediaPlayerFeature>? = null

    /**
     * Private for the same reason as openLinkControllerProvider: it only feeds the converter
     * configuration.
     */
    private lateinit var webViewFeatureProvider: FeatureProvider<WebViewFeature>
    /**
     * Assigned in doAfterInitialize; accessing it earlier throws because it is lateinit.
     */
    internal lateinit var richTextConverter: RichTextConverter

    /**
     * Runs after initialization, when the provider fields are expected to be filled, which the
     * get() calls below rely on.
     */
    override fun doAfterInitialize() {
        super.doAfterInitialize()
        // Links are rendered as decorated and wrapped images are drawn; the anonymous object
        // satisfies DecoratedLinkOpenDependency by delegating WebViewFeature and
        // OpenLinkController.Provider to the instances fetched here, once, at configuration time.
        val configuration = Configuration.Builder(
            RenderOptions()
                .drawLinkAsDecorated(true)
                .drawWrappedImages(true))
            .decoratedLinkConfiguration(
                DefaultDecoratedLinkConfiguration(
                    object : DecoratedLinkOpenDependency,
                        WebViewFeature by webViewFeatureProvider.get(),
                        OpenLinkController.Provider by openLinkControllerProvider.get() {
                    }
                )
            )
            .build()
        // The converter is bound to the plugin's application and this configuration, and is shared
        // across the module through this field.
        richTextConverter = JsonRichTextConverter(application, configuration)
    }
}
