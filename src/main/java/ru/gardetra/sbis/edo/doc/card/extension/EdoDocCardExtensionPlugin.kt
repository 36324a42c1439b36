/*
 * Registers the ЭДО document card extension with the plugin system as a singleton object. The
 * `dependency` builder's callbacks store each required feature provider into a `lateinit` field
 * and each optional one into a nullable field, which other code in the module reads through these
 * `internal` members. In return it exports two features through `api`, both backed by lazily
 * created single instances. A rich-text converter is also built lazily from `themedAppContext`.
 * The dependency callbacks must run before any `lateinit` field is read.
 */
package ru.gardetra.sbis.edo.doc.card.extension

import ru.gardetra.sbis.add_fields.decl.AddFieldsComponent
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.action.DeleteAttachmentsUseCase
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentModelMapperFactory
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.crypto_operation.decl.DocumentSignProvider
import ru.gardetra.sbis.design.message_panel.audio_recorder.integration.contract.AudioRecorderDelegateFactory
import ru.gardetra.sbis.design.message_panel.video_recorder.integration.contract.VideoRecorderDelegateFactory
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency.MessagePanelInitializerDelegateDependencyProvider
import ru.gardetra.sbis.edo.doc.card.extension.message_panel.dependency.MessagePanelInitializerDelegateDependencyProviderImpl
import ru.gardetra.sbis.edo.doc.priority.DocPriorityIconTagHandler
import ru.gardetra.sbis.edo.linked_docs.decl.LinkedDocsComponentFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.link_share.ui.LinkShareFragmentProvider
import ru.gardetra.sbis.messages_events_wrapper.MessagesEventsWrapper
import ru.gardetra.sbis.person_decl.employee.my_profile.factory.MyProfileIntentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.richtext.converter.RichTextConverter
import ru.gardetra.sbis.richtext.converter.cfg.Configuration
import ru.gardetra.sbis.richtext.converter.cfg.RenderOptions
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.viewer.decl.slider.ViewerSliderIntentFactory

/**
 * Плагин для расширения документной карточки ЭДО
 */
object EdoDocCardExtensionPlugin : BasePlugin<Unit>() {

    /**
     * Filled by its `require` callback in `dependency`; reading it, or any other `lateinit` field
     * here, before that callback runs throws `UninitializedPropertyAccessException`.
     */
    internal lateinit var resourceProvider: FeatureProvider<ResourceProvider>

    internal lateinit var addAttachmentsUseCaseProvider: FeatureProvider<AddAttachmentsUseCase>

    internal lateinit var deleteAttachmentsUseCaseProvider: FeatureProvider<DeleteAttachmentsUseCase>

    internal lateinit var recipientSelectionProvider: FeatureProvider<RecipientSelectionProvider>

    internal lateinit var messagesEventsWrapper: FeatureProvider<MessagesEventsWrapper>

    /**
     * Nullable because it is declared through `optional`, so callers must handle null.
     */
    internal var audioRecordDelegateFactoryProvider: FeatureProvider<AudioRecorderDelegateFactory>? = null

    internal var videoRecordDelegateFactoryProvider: FeatureProvider<VideoRecorderDelegateFactory>? = null

    internal lateinit var attachmentModelMapperFactoryProvider: FeatureProvider<AttachmentModelMapperFactory>

    internal var myProfileIntentFactory: FeatureProvider<MyProfileIntentFactory>? = null

    internal lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>

    /**
     * Private, and receives a set of providers from `requireSet`, unlike the single providers
     * stored by `require`.
     */
    private lateinit var appliedDocCommandRegistries: Set<FeatureProvider<AppliedDocCommandRegistry>>

    internal var linkedDocsComponentFactory: FeatureProvider<LinkedDocsComponentFactory>? = null

    internal var additionalFieldsComponentFactory: FeatureProvider<AdditionalFieldsComponentFactory>? = null

    internal var addFieldsComponentFactory: FeatureProvider<AddFieldsComponent.Factory>? = null

    internal lateinit var viewerSliderIntentFactoryProvider: FeatureProvider<ViewerSliderIntentFactory>

    internal lateinit var linkShareFragmentProvider: FeatureProvider<LinkShareFragmentProvider>

    internal lateinit var docTimelineFacade: FeatureProvider<DocTimelineFacade>

    internal lateinit var featureToggleService: FeatureProvider<UniversalFeatureToggleService>

    internal var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>? = null

    internal var documentSignProvider: FeatureProvider<DocumentSignProvider>? = null

    /**
     * Created on first access and the same instance is returned afterwards. The `api` lambda hands
     * out this property, so every consumer of the feature gets one shared object.
     */
    internal val dependencyProvider: MessagePanelInitializerDelegateDependencyProvider by lazy {
        MessagePanelInitializerDelegateDependencyProviderImpl()
    }

    /**
     * This plugin exports one `AppliedDocCommandRegistry` instance while also taking a set of them
     * in `dependency`; this property is the exported one.
     */
    internal val appliedDocCommandRegistry: AppliedDocCommandRegistry by lazy {
        AppliedDocCommandRegistryImpl()
    }

    /**
     * The lazy block runs once and its result is cached, including null. If `themedAppContext` is
     * still null at the first read, the property stays null for the object's lifetime.
     */
    internal val richTextConverter: RichTextConverter? by lazy {
        // Links are drawn decorated and wrapped images are drawn; these options feed the
        // converter's render configuration.
        val options = RenderOptions()
            .drawLinkAsDecorated(true)
            .drawWrappedImages(true)
        val renderConfiguration = Configuration.Builder(options).build()
        // The `let` yields null when there is no context, which is why the property type is
        // nullable.
        themedAppContext?.let {
            // `img` tags are rendered by `DocPriorityIconTagHandler`, built with the same context
            // as the converter.
            JsonRichTextConverter(it, renderConfiguration)
                .apply { setCustomTagHandler("img", DocPriorityIconTagHandler(it)) }
        }
    }

    /**
     * Each wrapper's lambda reads a lazy property, so an instance is created only when the feature
     * is actually requested, not when the plugin object is initialised.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(MessagePanelInitializerDelegateDependencyProvider::class.java) { dependencyProvider },
        FeatureWrapper(AppliedDocCommandRegistry::class.java) { appliedDocCommandRegistry },
    )

    /**
     * Callbacks receive a `FeatureProvider` rather than the feature itself, so the feature is
     * obtained later through the stored provider. Features listed with `require` map to `lateinit`
     * fields, and those with `optional` map to nullable fields that keep their null default when
     * no provider is assigned.
     */
    override val dependency: Dependency = Dependency.Builder()
        .require(ResourceProvider::class.java) { resourceProvider = it }
        .require(AddAttachmentsUseCase::class.java) { addAttachmentsUseCaseProvider = it }
        .require(DeleteAttachmentsUseCase::class.java) { deleteAttachmentsUseCaseProvider = it }
        .require(RecipientSelectionProvider::class.java) { recipientSelectionProvider = it }
        .require(MessagesEventsWrapper::class.java) { messagesEventsWrapper = it }
        .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
        .require(AttachmentModelMapperFactory::class.java) { attachmentModelMapperFactoryProvider = it }
        .require(LinkShareFragmentProvider::class.java) { linkShareFragmentProvider = it }
        .require(DocTimelineFacade::class.java) { docTimelineFacade = it }
        .require(UniversalFeatureToggleService::class.java) { featureToggleService = it }
        .require(ViewerSliderIntentFactory::class.java) { viewerSliderIntentFactoryProvider = it }
        .requireSet(AppliedDocCommandRegistry::class.java) { appliedDocCommandRegistries = it }
        .optional(AudioRecorderDelegateFactory::class.java) { audioRecordDelegateFactoryProvider = it }
        .optional(VideoRecorderDelegateFactory::class.java) { videoRecordDelegateFactoryProvider = it }
        .optional(MyProfileIntentFactory::class.java) { myProfileIntentFactory = it }
        .optional(LinkedDocsComponentFactory::class.java) { linkedDocsComponentFactory = it }
        .optional(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactory = it }
        .optional(AddFieldsComponent.Factory::class.java) { addFieldsComponentFactory = it }
        .optional(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
        .optional(DocumentSignProvider::class.java) { documentSignProvider = it }
        .build()

    /**
     * `Unit` because the plugin is declared as `BasePlugin<Unit>` and so has no customization
     * options to expose.
     */
    override val customizationOptions: Unit = Unit
}
