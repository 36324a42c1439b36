/*
 * Connects the statement documents feature to the plugin framework. The `dependency` builder
 * declares what the plugin needs, and its callbacks store each received FeatureProvider in the
 * matching field at the end of the object. `doAfterInitialize` then registers a card factory and a
 * recall command executor through two of those providers. `dependencies` builds, on first access,
 * one object that serves every needed interface from the stored providers. Those fields must be
 * filled before `dependencies` or `doAfterInitialize` are used, or the lateinit reads throw.
 */
package ru.gardetra.sbis.statement_documents

import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.AttachmentListViewerFactory
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerFeature
import ru.gardetra.sbis.edo.additional_fields.decl.AdditionalFieldsComponentFactory
import ru.gardetra.sbis.edo.doc.card.extension.AppliedDocCommandRegistry
import ru.gardetra.sbis.edo.timeline.decl.v2.DocTimelineFacade
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpener
import ru.gardetra.sbis.edo_decl.doc_opener.DocOpenerRegistry
import ru.gardetra.sbis.edo_decl.passage.PassageComponentFactory
import ru.gardetra.sbis.plugin_struct.BasePlugin
import ru.gardetra.sbis.plugin_struct.Dependency
import ru.gardetra.sbis.plugin_struct.feature.Feature
import ru.gardetra.sbis.plugin_struct.feature.FeatureProvider
import ru.gardetra.sbis.plugin_struct.feature.FeatureWrapper
import ru.gardetra.sbis.toolbox_decl.feature_toggle.UniversalFeatureToggleService
import ru.gardetra.sbis.webviewer_decl.api.WebViewFeature

/**
 * Точка подключения плагина заявительных документов.
 */
@ExcludeFromCoverageGenerated
internal object StatementDocumentsPlugin : BasePlugin<Unit>() {
    /**
     * The exposed API is StatementDocumentsApi, and its lambda hands out the single
     * StatementDocumentsImpl object.
     */
    override val api: Set<FeatureWrapper<out Feature>> = setOf(
        FeatureWrapper(StatementDocumentsApi::class.java) { StatementDocumentsImpl }
    )

    /**
     * The plugin has no customization, so the BasePlugin type argument and this value are both
     * Unit.
     */
    override val customizationOptions: Unit = Unit

    /**
     * Реализация зависимостей для плагина заявительных документов.
     */
    internal val dependencies: StatementDocumentsDependencies by lazy {
        // Each `by ... .get()` delegate is resolved once, when this object is built on the first
        // read of `dependencies`, and the same instances are kept after that.
        object :
            StatementDocumentsDependencies,
            SbisPeriodPickerFeature by StatementDocumentsPlugin.datePickerFeatureProvider.get(),
            AttachmentListViewerFactory by StatementDocumentsPlugin.attachmentListViewerFactory.get(),
            AdditionalFieldsComponentFactory by StatementDocumentsPlugin.additionalFieldsComponentFactory.get(),
            PassageComponentFactory by StatementDocumentsPlugin.passageComponentFactory.get(),
            DocTimelineFacade by StatementDocumentsPlugin.docTimelineFacadeProvider.get(),
            DocOpener by StatementDocumentsPlugin.docOpenerProvider.get() {

            /**
             * Like the delegates, this value is read once when the object is built.
             */
            override val commonSingletonComponent: CommonSingletonComponent = StatementDocumentsPlugin.commonSingletonComponent.get()

            /**
             * This getter calls the provider again on every read, unlike the delegated interfaces
             * above.
             */
            override val featureToggleService: UniversalFeatureToggleService
                get() = StatementDocumentsPlugin.featureServiceProvider.get()

            /**
             * This is null when no WebViewFeature was supplied, because the provider field is then
             * null and the safe call returns null; otherwise the provider is queried on each read.
             */
            override val webViewFeature: WebViewFeature?
                get() = StatementDocumentsPlugin.webViewFeatureProvider?.get()
        }
    }

    /**
     * Each `require` callback stores its provider in a lateinit field below; only `optional` may
     * leave its field unset.
     */
    override val dependency: Dependency by lazy {
        Dependency.Builder()
            .require(CommonSingletonComponent::class.java) { commonSingletonComponent = it }
            .require(AttachmentListViewerFactory::class.java) { attachmentListViewerFactory = it }
            .require(AdditionalFieldsComponentFactory::class.java) { additionalFieldsComponentFactory = it }
            .require(PassageComponentFactory::class.java) { passageComponentFactory = it }
            .require(DocTimelineFacade::class.java) { docTimelineFacadeProvider = it }
            .require(DocOpenerRegistry::class.java) { docOpenerRegistryProvider = it }
            .require(DocOpener::class.java) { docOpenerProvider = it }
            .require(SbisPeriodPickerFeature::class.java) {
                datePickerFeatureProvider = it
            }
            .require(AppliedDocCommandRegistry::class.java) { appliedDocCommandRegistry = it }
            .require(UniversalFeatureToggleService::class.java) { featureServiceProvider = it }
            .optional(WebViewFeature::class.java) { webViewFeatureProvider = it }
            .build()
    }

    /**
     * The two registries used here come from fields set by the `require` callbacks in
     * `dependency`. Each call creates and registers new factory and executor instances.
     */
    override fun doAfterInitialize() {
        docOpenerRegistryProvider.get().registerAppliedDocCardFactory(StatementDocumentsCardFactory())
        appliedDocCommandRegistry.get().registerAppliedDocCommandExecutor(StatementRecallDocCommandExecutor())
    }

    /**
     * These lateinit fields are assigned only by the `dependency` callbacks, and reading one
     * before that throws UninitializedPropertyAccessException.
     */
    internal lateinit var commonSingletonComponent: FeatureProvider<CommonSingletonComponent>
    internal lateinit var datePickerFeatureProvider: FeatureProvider<SbisPeriodPickerFeature>
    internal lateinit var attachmentListViewerFactory: FeatureProvider<AttachmentListViewerFactory>
    internal lateinit var additionalFieldsComponentFactory: FeatureProvider<AdditionalFieldsComponentFactory>
    internal lateinit var passageComponentFactory: FeatureProvider<PassageComponentFactory>
    internal lateinit var docTimelineFacadeProvider: FeatureProvider<DocTimelineFacade>
    internal lateinit var docOpenerProvider: FeatureProvider<DocOpener>
    internal lateinit var docOpenerRegistryProvider: FeatureProvider<DocOpenerRegistry>
    internal lateinit var appliedDocCommandRegistry: FeatureProvider<AppliedDocCommandRegistry>
    internal lateinit var featureServiceProvider: FeatureProvider<UniversalFeatureToggleService>

    /**
     * This field is nullable with a null default because WebViewFeature is declared with
     * `optional`, so its callback may never run.
     */
    internal var webViewFeatureProvider: FeatureProvider<WebViewFeature>? = null
}
