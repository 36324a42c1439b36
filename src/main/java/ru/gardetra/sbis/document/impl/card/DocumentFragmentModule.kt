/*
 * Builds the document card screen's dependency graph with Dagger, binding each object once per
 * screen. The open arguments held by DocumentFragment pick every variant here:
 * provideActualDataSource chooses the DataSource, provideDocumentItemsProvider chooses the items
 * provider, and provideViewModelFactory chooses the toolbar title, the toolbar menu and whether a
 * main-details holder is built. Those results feed the ViewModelFactory, which provideViewModel
 * hands to ViewModelProvider. The remaining bindings pass through parts of the chosen DataSource,
 * or expose DocumentDependency under the interfaces it implements.
 */
package ru.gardetra.sbis.document.impl.card

import androidx.lifecycle.ViewModelProvider

import dagger.Module
import dagger.Provides

import java.util.UUID

import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.document.decl.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.document.decl.DocumentMainDetailsFactory
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.impl.DataSource
import ru.gardetra.sbis.document.impl.DocumentDependency
import ru.gardetra.sbis.document.impl.R
import ru.gardetra.sbis.document.impl.ScreenScope
import ru.gardetra.sbis.document.impl.card.factory.EdoConfigsFactory
import ru.gardetra.sbis.document.impl.card.factory.InoutToolbarMenuFactory
import ru.gardetra.sbis.document.impl.card.factory.RegularDetailFactory
import ru.gardetra.sbis.document.impl.card.factory.RegularToolbarMenuFactory
import ru.gardetra.sbis.document.impl.card.factory.SpfDetailFactory
import ru.gardetra.sbis.document.impl.card.factory.SpfToolbarMenuFactory
import ru.gardetra.sbis.document.impl.card.factory.ToolbarMenuFactory
import ru.gardetra.sbis.document.impl.card.items.DocumentItemsProvider
import ru.gardetra.sbis.document.impl.card.items.RegularDocumentItemsProvider
import ru.gardetra.sbis.document.impl.card.items.SpfDocumentItemsProvider
import ru.gardetra.sbis.document.impl.card.toolbar.DocumentToolbarTitleFactory
import ru.gardetra.sbis.document.impl.card.toolbar.InoutToolbarTitleFactory
import ru.gardetra.sbis.document.impl.card.toolbar.RegularToolbarTitleFactory
import ru.gardetra.sbis.document.impl.card.toolbar.SpfToolbarTitleFactory
import ru.gardetra.sbis.edo.timeline.decl.v2.component.config.DocTimelineFactoryConfig
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.inout.document.decl.InOutSourceSetKey
import ru.gardetra.sbis.richtext.converter.json.JsonRichTextConverter
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import ru.gardetra.sbis.widget_player.WidgetConverter

/**
 * Модуль для построения DI-дерева фрагмента документа.
 *
 * @see DocumentFragment
 */
@Module
internal class DocumentFragmentModule {

    /**
     * Takes the DataSource and DocumentItemsProvider bindings from this module, so the data source
     * and the items variant are already chosen when this runs.
     */
    @ScreenScope
    @Provides
    fun provideViewModelFactory(
        fragment: DocumentFragment,
        dataSource: DataSource,
        dependency: DocumentDependency,
        clipboardManager: ClipboardManager,
        documentItemsProvider: DocumentItemsProvider<*>
    ): ViewModelFactory {
        // Declared without values and assigned in each branch below; the when has no else, so
        // these vals are definitely assigned only because the two branches cover every args type.
        val toolbarTitle: DocumentToolbarTitleFactory
        val toolbarMenu: ToolbarMenuFactory
        val infoHolderNeeded: Boolean
        when (val additionalArgs = fragment.additionalArgs) {
            is AdditionalDocumentOpenArgs.PrintingForm -> {
                toolbarTitle = SpfToolbarTitleFactory()
                toolbarMenu = SpfToolbarMenuFactory()
                // Only printing-form cards get a main-details holder; both Regular paths pass null
                // for it to the factory.
                infoHolderNeeded = true
            }
            is AdditionalDocumentOpenArgs.Regular -> {
                // The inout toolbar depends only on the source set key, even when DataSource.Set
                // has no inout source and provideActualDataSource falls back to the default one.
                if (additionalArgs.sourceSetKey == InOutSourceSetKey) {
                    toolbarTitle = InoutToolbarTitleFactory()
                    // The menu is told whether the optional inout create feature is present in the
                    // dependency.
                    toolbarMenu = InoutToolbarMenuFactory(dependency.inoutCreateFeature != null)
                    infoHolderNeeded = false
                } else {
                    toolbarTitle = RegularToolbarTitleFactory(fragment.resources)
                    toolbarMenu = RegularToolbarMenuFactory(false)
                    infoHolderNeeded = false
                }
            }
        }

        // Arguments are positional and must follow ViewModelFactory's constructor order. The
        // account's personId is parsed with UUID.fromString, which throws on a malformed string; a
        // missing account or personId gives NIL_UUID.
        return ViewModelFactory(
            dataSource.repository,
            dataSource.passageDI,
            toolbarTitle,
            toolbarMenu,
            clipboardManager,
            dependency.recipientSelectionResultManager,
            DocumentRepository.ReadArgs(
                fragment.args.ids.id,
                fragment.args.ids.extId,
                fragment.args.eventUuid,
                fragment.args.ids.type
            ),
            dependency.loginInterface.currentAccount?.personId?.let { UUID.fromString(it) } ?: UUIDUtils.NIL_UUID,
            if (infoHolderNeeded) {
                // Built from the same four identifiers as the read args, so the holder describes
                // the document that is being read.
                DocumentMainDetailsFactory.create(
                    fragment.args.ids.id,
                    fragment.args.ids.extId,
                    fragment.args.eventUuid,
                    fragment.args.ids.type
                )
            } else {
                null
            },
            fragment.getString(R.string.document_impl_delete_fail),
            fragment.getString(R.string.document_impl_send_btn),
            documentItemsProvider,
            dependency.reviewFeature,
            dependency.messagesEventsWrapper
        )
    }

    @ScreenScope
    @Provides
    fun provideDocumentItemsProvider(
        fragment: DocumentFragment,
        dataSource: DataSource,
        richTextJsonMlConverter: JsonRichTextConverter,
        richTextFrameConverter: WidgetConverter,
        dependency: DocumentDependency
    ): DocumentItemsProvider<*> {
        // requireContext throws if the fragment is not attached, so this binding must be resolved
        // while it is.
        val context = fragment.requireContext()
        // Only PrintingForm args yield a path; any other args, or a null path, become an empty
        // string.
        val printingFormPath =
            (fragment.additionalArgs as? AdditionalDocumentOpenArgs.PrintingForm)?.printingFormPath.orEmpty()
        // The timeline component uses the chosen data source's docflow API container and timeline
        // DI, and is then created for this fragment.
        val docTimelineComponent = dependency.createComponentFactory(
            DocTimelineFactoryConfig(
                dataSource.docflowApiContainer,
                dataSource.timelineDI
            )
        ).create(fragment)
        val linkedDocsComponent = dependency.getOrCreateLinkedDocsComponent(fragment)
        val additionalFieldsComponent = dependency.getOrCreateComponent(fragment, fragment)
        val attachmentCardListViewer = dependency.createAttachmentCardListViewer()
        val ediConfigsProvider = EdoConfigsFactory(
            dataSource.repository,
            dataSource.linkedDocsDI,
            dataSource.docflowApiContainer,
        )
        // The variant follows the path, not the args type. A PrintingForm with no path gets
        // RegularDocumentItemsProvider, while provideViewModelFactory still gives it the Spf
        // toolbar and a details holder.
        return if (printingFormPath.isNotEmpty()) {
            SpfDocumentItemsProvider(
                SpfDetailFactory(richTextJsonMlConverter),
                ediConfigsProvider,
                docTimelineComponent,
                linkedDocsComponent,
                additionalFieldsComponent,
                attachmentCardListViewer,
                printingFormPath
            )
        } else {
            RegularDocumentItemsProvider(
                RegularDetailFactory(context, richTextJsonMlConverter, richTextFrameConverter),
                ediConfigsProvider,
                docTimelineComponent,
                linkedDocsComponent,
                additionalFieldsComponent,
                attachmentCardListViewer
            )
        }
    }

    /**
     * Printing forms always read from the default source. Regular args use the inout source only
     * when the key matches and the set actually contains one; otherwise they use the default
     * source.
     */
    @ScreenScope
    @Provides
    fun provideActualDataSource(
        fragment: DocumentFragment,
        dataSources: DataSource.Set
    ): DataSource = when (val args = fragment.additionalArgs) {
        is AdditionalDocumentOpenArgs.PrintingForm -> dataSources.default
        is AdditionalDocumentOpenArgs.Regular -> {
            if (args.sourceSetKey == InOutSourceSetKey && dataSources.inout != null) {
                dataSources.inout
            } else {
                dataSources.default
            }
        }
    }

    /**
     * The ViewModel is stored in the fragment's ViewModelStore under uniqueKey. While that store
     * lives, a later request with the same key returns the existing DocumentViewModel, and the
     * factory is not called again.
     */
    @ScreenScope
    @Provides
    fun provideViewModel(
        fragment: DocumentFragment,
        factory: ViewModelFactory
    ) = ViewModelProvider(fragment, factory).get(fragment.uniqueKey, DocumentViewModel::class.java)

    @ScreenScope
    @Provides
    fun provideDocumentMessageServiceDependency(
        dataSource: DataSource
    ): DocumentMessageServiceDependency {
        // Taken from whichever source provideActualDataSource picked, so it matches the data
        // source the card reads from.
        return dataSource.messageServiceDependency
    }

    @ScreenScope
    @Provides
    fun providePassageComponent(
        fragment: DocumentFragment,
        dependency: DocumentDependency
    ): PassageComponent {
        // Built against this fragment through the dependency, like the other fragment-bound
        // components in this module.
        return dependency.getOrCreatePassageComponent(fragment)
    }

    /** @SelfDocumented */
    @ScreenScope
    @Provides
    fun providePassageDI(dataSource: DataSource): PassageDI {
        return dataSource.passageDI
    }

    /** @SelfDocumented */
    @ScreenScope
    @Provides
    fun provideDocumentAnalytics(dependency: DocumentDependency): DocumentAnalytics {
        // DocumentDependency itself implements DocumentAnalytics, so the same object is bound
        // rather than a separate one.
        return dependency
    }

    /** @SelfDocumented */
    @ScreenScope
    @Provides
    fun provideMessagesServiceWrapper(dependency: DocumentDependency): VerificationFragmentProvider {
        // The same dependency object is bound as VerificationFragmentProvider.
        return dependency
    }

    /** @SelfDocumented */
    @ScreenScope
    @Provides
    fun providerRecipientSelectionProvider(dependency: DocumentDependency): RecipientSelectionProvider {
        // The same dependency object is bound once more, as RecipientSelectionProvider.
        return dependency
    }
}
