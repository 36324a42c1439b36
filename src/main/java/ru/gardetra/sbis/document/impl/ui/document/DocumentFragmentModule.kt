/*
 * Dagger module that builds the screen-scoped objects for one document fragment. It picks the data
 * source from the fragment's additional args. It then builds the matching items provider: a
 * printing-form variant or the regular one. The ViewModel factory combines these with toolbar and
 * menu factories and repository read args taken from the open args. The ViewModel is stored under
 * the fragment's unique key, so the factory takes effect only when no ViewModel exists under that
 * key yet. The last three providers hand back the same DocumentDependency under narrower interface
 * types.
 */
package ru.gardetra.sbis.document.impl.ui.document

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import ru.gardetra.sbis.attachments.decl.attachment_list.viewer.defaultAllowedAddOptions
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.disk.decl.attach_helper.MediaOption
import ru.gardetra.sbis.document.decl.DocumentAnalytics
import ru.gardetra.sbis.document.decl.DocumentMainDetailsFactory
import ru.gardetra.sbis.document.decl.message_panel.DocumentMessageServiceDependency
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.document.faces.toolbar.DocumentToolbarTitleFactory
import ru.gardetra.sbis.document.faces.toolbar.InoutToolbarTitleFactory
import ru.gardetra.sbis.document.faces.toolbar.RegularToolbarTitleFactory
import ru.gardetra.sbis.document.faces.toolbar.SpfToolbarTitleFactory
import ru.gardetra.sbis.document.impl.DataSource
import ru.gardetra.sbis.document.impl.DocumentDependency
import ru.gardetra.sbis.document.impl.ui.document.factory.EdoConfigsFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.InoutToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.RegularDetailFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.RegularToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.SpfDetailFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.SpfToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.factory.ToolbarMenuFactory
import ru.gardetra.sbis.document.impl.ui.document.items.DocumentItemsProvider
import ru.gardetra.sbis.document.impl.ui.document.items.RegularDocumentItemsProvider
import ru.gardetra.sbis.document.impl.ui.document.items.SpfDocumentItemsProvider
import ru.gardetra.sbis.edo_decl.passage.PassageComponent
import ru.gardetra.sbis.edo_decl.passage.config.PassageDI
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.tasks.feature.AdditionalDocumentOpenArgs
import ru.gardetra.sbis.document.decl.DocumentMainDetails
import ru.gardetra.sbis.tasks.feature.MainDetailsDocumentOpenArgs
import ru.gardetra.sbis.tasks.feature.SubdocsCustomization
import ru.gardetra.sbis.tasks.feature.TasksCreateFeature
import ru.gardetra.sbis.tasks.feature.WithDocumentAndRegistryArgs
import ru.gardetra.sbis.tasks.feature.WithDocumentAsSubDoc
import ru.gardetra.sbis.tasks.feature.WithUuidAndEventUuidArgs
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope
import ru.gardetra.sbis.verification_decl.verification.ui.VerificationFragmentProvider
import src.ru.tensor.sbis.inout.document.decl.InOutSourceSetKey

@Module
internal class DocumentFragmentModule {

    /**
     * Printing forms always read from the default set. Regular args switch to the inout set only
     * when their key is InOutSourceSetKey and that set is present, so a null inout set is never
     * returned.
     */
    @ScreenScope
    @Provides
    fun provideActualDataSource(fragment: DocumentFragment, sets: DataSource.Set): DataSource =
        when (val additionalArgs = fragment.additionalArgs) {
            is AdditionalDocumentOpenArgs.PrintingForm -> sets.default
            is AdditionalDocumentOpenArgs.Regular -> {
                // Example: the key is InOutSourceSetKey but sets.inout is null, so the else branch
                // returns sets.default.
                if (additionalArgs.sourceSetKey == InOutSourceSetKey && sets.inout != null) sets.inout
                else sets.default
            }
        }

    /**
     * Builds every list component the document screen needs and wraps them in either the
     * printing-form provider or the regular provider.
     */
    @ScreenScope
    @Provides
    fun provideDocumentItemsProvider(
        fragment: DocumentFragment,
        dataSource: DataSource,
        textConverter: TextConverter,
        documentDependency: DocumentDependency
    ): DocumentItemsProvider<*> {
        val context = fragment.requireContext()
        val additionalArgs = fragment.additionalArgs
        // An empty string means "not a printing form". A PrintingForm whose path is empty also
        // falls through to the regular provider in the check below.
        val printingFormId = (additionalArgs as? AdditionalDocumentOpenArgs.PrintingForm)?.printingFormPath ?: ""
        // Pixel size shared by both detail factories as the default photo size.
        val photoMediumSize = context.resources.getDimensionPixelSize(R.dimen.design_profile_sbis_person_view_photo_medium_size)
        val documentOpenArgs = fragment.args
        val subdocsFeature = documentDependency.subdocsFeature
        val documentUuid = documentOpenArgs.documentUuid
        // Owner comes from the args when they carry main details. Otherwise it is the current
        // account's personId, which must exist and parse as a UUID, or this line throws.
        val ownerFaceUuid = if (documentOpenArgs is MainDetailsDocumentOpenArgs) {
            documentOpenArgs.ownerFaceUuid
        } else {
            UUID.fromString(documentDependency.loginInterface.currentAccount!!.personId)
        }
        // Subdocs are tied to this fragment and its uniqueKey, with a document-specific plural
        // resource for the header's subtask count.
        val subdocsComponent = subdocsFeature
            .getOrCreateComponent(
                source = fragment,
                documentUuid = documentUuid,
                ownerFaceUuid = ownerFaceUuid,
                customization = SubdocsCustomization(
                    headerSubtasksCountPluralsResId = ru.gardetra.sbis.document.impl.R.plurals.document_impl_header_subtasks_count
                ),
                screenKey = fragment.uniqueKey
            )
        // The timeline and linked-docs DI both come from the chosen data source, so inout
        // documents get components built from the inout set.
        val timelineComponent = documentDependency.getOrCreateComponent(fragment, dataSource.timelineDI)
        val linkedDocsComponent = documentDependency.getOrCreateLinkedDocsComponent(fragment, dataSource.linkedDocsDI)
        // The fragment itself is passed both as the owner and as the DI argument.
        val additionalFieldsComponent = documentDependency.getOrCreateComponent(fragment, fragment)

        val attachmentCardListViewer = documentDependency.createAttachmentCardListViewer()
        // When the app package name contains "saby.my", adding attachments is limited to these
        // four options. Every other package gets the library defaults.
        if (context.packageName.contains("saby.my")) {
            attachmentCardListViewer.setAllowedAddOptions(
                setOf(
                    MediaOption.MAKE_SNAPSHOT,
                    MediaOption.PHOTO_FROM_GALERY,
                    MediaOption.FILE_FROM_STORE,
                    MediaOption.SCAN_DOCUMENT,
                )
            )
        } else {
            attachmentCardListViewer.setAllowedAddOptions(defaultAllowedAddOptions)
        }

        // One configs factory over the chosen repository is shared by whichever provider is built
        // below.
        val configsFactory = EdoConfigsFactory(dataSource.repository)
        // The only difference between the branches is the detail factory and the printing-form
        // path. Both receive the same components and the same viewer.
        return if (printingFormId.isNotEmpty()) {
            SpfDocumentItemsProvider(
                spfDetailFactory = SpfDetailFactory(
                    defaultPhotoSize = photoMediumSize
                ),
                configsFactory = configsFactory,
                subdocsComponent = subdocsComponent,
                timelineComponent = timelineComponent,
                linkedDocsComponent = linkedDocsComponent,
                additionalFieldsComponent = additionalFieldsComponent,
                attachmentCardListViewer = attachmentCardListViewer,
                printingFormPath = printingFormId
            )
        } else {
            // The regular detail factory also gets the context and text converter, which the
            // printing-form one does not take.
            RegularDocumentItemsProvider(
                regularDetailFactory = RegularDetailFactory(
                    context = context,
                    textConverter = textConverter,
                    defaultPhotoSize = photoMediumSize
                ),
                configsFactory = configsFactory,
                subdocsComponent = subdocsComponent,
                timelineComponent = timelineComponent,
                linkedDocsComponent = linkedDocsComponent,
                additionalFieldsComponent = additionalFieldsComponent,
                attachmentCardListViewer = attachmentCardListViewer
            )
        }
    }

    @ScreenScope
    @Provides
    fun provideDocumentMessageServiceDependency(dataSource: DataSource): DocumentMessageServiceDependency {
        return dataSource.messageServiceDependency
    }

    @ScreenScope
    @Provides
    fun providePassageComponent(fragment: DocumentFragment, docDeps: DocumentDependency) : PassageComponent {
        return docDeps.getOrCreatePassageComponent(fragment)
    }

    @ScreenScope
    @Provides
    fun providePassageDI(source: DataSource): PassageDI {
        return source.passageDI
    }

    @ScreenScope
    @Provides
    fun provideViewModel(
        fragment: DocumentFragment,
        factory: ViewModelFactory
    ): DocumentViewModel {
        // Keyed get with the fragment as store owner. A ViewModel already stored under uniqueKey
        // is returned and the factory is not used.
        return ViewModelProvider(fragment, factory).get(fragment.uniqueKey, DocumentViewModel::class.java)
    }

    @ScreenScope
    @Provides
    fun provideViewModelFactory(
        fragment: DocumentFragment,
        dataSource: DataSource,
        documentDependency: DocumentDependency,
        clipboardManager: ClipboardManager,
        documentItemsProvider: DocumentItemsProvider<*>
    ): ViewModelFactory {
        // Task creation is considered available whenever the feature is present, whatever type of
        // document is open.
        val isTasksCreateAvailable = documentDependency.getTasksCreateFeature() != null

        // These vals are assigned in every branch of the when below. Definite assignment forces
        // any new AdditionalDocumentOpenArgs case to set all three.
        val isMainReadArgsNeeded: Boolean
        val documentToolbarTitleFactory: DocumentToolbarTitleFactory
        val toolbarMenuFactory: ToolbarMenuFactory
        val additionalArgs = fragment.additionalArgs
        when (additionalArgs) {
            is AdditionalDocumentOpenArgs.PrintingForm -> {
                // Only printing forms need main details built from uuids. This flag is read only
                // by the WithUuidAndEventUuidArgs branch further down.
                isMainReadArgsNeeded = true
                documentToolbarTitleFactory = SpfToolbarTitleFactory()
                toolbarMenuFactory = SpfToolbarMenuFactory(
                    isTasksCreateAvailable = isTasksCreateAvailable
                )
            }
            is AdditionalDocumentOpenArgs.Regular -> {
                if (additionalArgs.sourceSetKey == InOutSourceSetKey) {
                    isMainReadArgsNeeded = false
                    documentToolbarTitleFactory = InoutToolbarTitleFactory()
                    // The inout menu also depends on whether the separate inout task-creation
                    // feature is present.
                    toolbarMenuFactory = InoutToolbarMenuFactory(
                        isTasksCreateAvailable = isTasksCreateAvailable,
                        isTasksInoutCreateAvailable = documentDependency.getInoutCreateFeature() != null
                    )
                } else {
                    isMainReadArgsNeeded = false
                    documentToolbarTitleFactory = RegularToolbarTitleFactory(fragment.resources)
                    // Creating a subtask is allowed exactly when creating a task is allowed.
                    toolbarMenuFactory = RegularToolbarMenuFactory(
                        isTasksCreateAvailable = isTasksCreateAvailable,
                        isTasksCreateSubTaskAvailable = isTasksCreateAvailable
                    )
                }
            }
        }

        // Same pattern as above: each open-args case assigns all four values, keeping read args
        // and task edit args built from the same uuids.
        val documentRepositoryReadArgs: DocumentRepository.ReadArgs
        val ownerFaceUuid: UUID
        val defaultDocumentMainDetails: DocumentMainDetails?
        val tasksCreateEditArgs: TasksCreateFeature.EditArgs
        val documentOpenArgs = fragment.args
        when (documentOpenArgs) {
            is WithDocumentAndRegistryArgs -> {
                // Registry args already carry main details. The accent event uuid from those
                // details serves as the main event for both reading and task editing.
                defaultDocumentMainDetails = documentOpenArgs.mainDetails
                documentRepositoryReadArgs = DocumentRepository.ReadArgs.Registry(
                    documentUuid = documentOpenArgs.documentUuid,
                    mainEventUuid = documentOpenArgs.mainDetails.registryDataAccentEventUuid,
                    documentType = documentOpenArgs.docType,
                    ownerFaceUuid = documentOpenArgs.ownerFaceUuid,
                    flags = documentOpenArgs.registryType,
                    folderUuid = documentOpenArgs.folderUuid
                )
                ownerFaceUuid = documentOpenArgs.ownerFaceUuid
                tasksCreateEditArgs = TasksCreateFeature.EditArgs.Registry(
                    documentUuid = documentOpenArgs.documentUuid,
                    eventUuid = documentOpenArgs.mainDetails.registryDataAccentEventUuid,
                    documentType = documentOpenArgs.docType,
                    ownerFaceUuid = documentOpenArgs.ownerFaceUuid,
                    flags = documentOpenArgs.registryType,
                    folderUuid = documentOpenArgs.folderUuid
                )
            }
            is WithDocumentAsSubDoc -> {
                // A subdocument is read relative to its parent, taken from linkedDocumentUuid, and
                // uses the owner from the args.
                defaultDocumentMainDetails = documentOpenArgs.mainDetails
                documentRepositoryReadArgs = DocumentRepository.ReadArgs.SubDoc(
                    docUuid = documentOpenArgs.documentUuid,
                    mainEventUuid = documentOpenArgs.mainDetails.registryDataAccentEventUuid,
                    documentType = documentOpenArgs.docType,
                    parentDocumentUuid = documentOpenArgs.linkedDocumentUuid,
                    ownerFaceUuid = documentOpenArgs.ownerFaceUuid
                )
                ownerFaceUuid = documentOpenArgs.ownerFaceUuid
                tasksCreateEditArgs = TasksCreateFeature.EditArgs.SubDoc(
                    documentUuid = documentOpenArgs.documentUuid,
                    eventUuid = documentOpenArgs.mainDetails.registryDataAccentEventUuid,
                    documentType = documentOpenArgs.docType,
                    ownerFaceUuid = documentOpenArgs.ownerFaceUuid,
                    parentDocUuid = documentOpenArgs.linkedDocumentUuid
                )
            }
            is WithUuidAndEventUuidArgs -> {
                // Example: a PrintingForm opened with uuid args gets details created from document
                // uuid, event uuid and type. A Regular open gets null here.
                defaultDocumentMainDetails = if (isMainReadArgsNeeded) {
                    DocumentMainDetailsFactory.create(
                        documentUuid = documentOpenArgs.documentUuid,
                        eventUuid = documentOpenArgs.eventUuid,
                        docType = documentOpenArgs.docType
                    )
                } else {
                    null
                }
                documentRepositoryReadArgs = DocumentRepository.ReadArgs.Uuids(
                    documentUuid = documentOpenArgs.documentUuid,
                    eventUuid = documentOpenArgs.eventUuid,
                    documentType = documentOpenArgs.docType,
                    canCryptoRun = documentOpenArgs.canCryptoRun
                )
                // Uuid-only args carry no owner, so the current account's personId is used. It
                // must be present and a valid UUID string.
                ownerFaceUuid = UUID.fromString(documentDependency.loginInterface.currentAccount!!.personId)
                tasksCreateEditArgs = TasksCreateFeature.EditArgs.Uuids(
                    documentUuid = documentOpenArgs.documentUuid,
                    eventUuid = documentOpenArgs.eventUuid,
                    documentType = documentOpenArgs.docType,
                    ownerFaceUuid = ownerFaceUuid
                )
            }
        }
        // The repositories here come from the same data source chosen for the items provider. Read
        // args and edit args come from the same branch above.
        return ViewModelFactory(
            repository = dataSource.repository,
            actionsRepository = dataSource.actionsRepository,
            loginInterface = documentDependency.loginInterface,
            documentToolbarTitleFactory = documentToolbarTitleFactory,
            toolbarMenuFactory = toolbarMenuFactory,
            clipboardManager = clipboardManager,
            recipientSelectionResultManager = documentDependency.recipientSelectionResultManager,
            documentRepositoryReadArgs = documentRepositoryReadArgs,
            tasksCreateEditArgs = tasksCreateEditArgs,
            ownerUuid = ownerFaceUuid,
            defaultDocumentMainDetails = defaultDocumentMainDetails,
            cantBeDeletedText = fragment.requireContext()
                .getString(ru.gardetra.sbis.document.impl.R.string.document_impl_cannot_remove_task),
            documentItemsProvider = documentItemsProvider,
            reviewFeature = documentDependency.getReviewFeature(),
            messagesEventsWrapper = documentDependency.getMessagesEventsWrapper()
        )
    }

    @ScreenScope
    @Provides
    fun provideDocumentAnalytics(documentDependency: DocumentDependency): DocumentAnalytics {
        return documentDependency
    }

    @ScreenScope
    @Provides
    fun provideMessagesServiceWrapper(documentDependency: DocumentDependency): VerificationFragmentProvider {
        return documentDependency
    }

    @ScreenScope
    @Provides
    fun providerRecipientSelectionProvider(documentDependency: DocumentDependency): RecipientSelectionProvider {
        return documentDependency
    }
}
