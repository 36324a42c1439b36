/*
 * Builds the document card for cadres documents and opens the detail card for a document chosen
 * through the router's employee selection. A staff document controller and the mapper feed the
 * read and edit use cases. createComponent assembles a card that starts in view mode and switches
 * to edit mode on the same screen, reusing the same use case factories. Both modes get their
 * extension facades from the lazily created docflow API container, and each mode adds the
 * cadres-specific extension facade.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.cadres.edo_config

import java.util.UUID
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.DocData
import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.CadresDocumentModel
import ru.gardetra.sbis.cadres_documents.document_detail.cadres.mappers.CadresModelMapper
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultAddFieldsConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultAttachmentsConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultMessagePanelConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultStateButtonConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultTimelineConfig
import ru.gardetra.sbis.personal_documents_decl.PersonalDocumentType
import ru.gardetra.sbis.staffdoc.generated.HrDocEmployeeDocType
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController

/**
 * The controller and docflow API container come from provider lambdas, so callers can replace
 * them. By default they come from StaffDocumentController.instance() and a new
 * CadresDocflowApiContainer.
 */
internal class CadresDocComponent(
    private val router: DocumentDetailHostRouter,
    internal val events: DocumentDetailEvents,
    private val mapper: CadresModelMapper,
    private val controllerProvider: () -> StaffDocumentController = { StaffDocumentController.instance() },
    private val docflowApiContainerProvider: () -> DocflowApiContainer = { CadresDocflowApiContainer() },
) {

    // The container is created on first read, when a mode's extension facades are first built, and
    // that one instance is shared by every card this component creates.
    private val docflowApiContainer by lazy {
        docflowApiContainerProvider()
    }

    init {
        // The listener is registered once, at construction. A result without a docUuid is ignored,
        // so no card opens for it.
        router.setEmployeeSelectionResultListener { result ->
            val documentUuid = result.docUuid ?: return@setEmployeeSelectionResultListener
            // Maps the employee document type to the card's type: TYPE_ADD_AGREEMENT opens as
            // ADDITIONAL_AGREEMENT and TYPE_OTHER opens as CADRES_OTHER.
            val type = when (result.docType) {
                HrDocEmployeeDocType.TYPE_ADD_AGREEMENT -> PersonalDocumentType.ADDITIONAL_AGREEMENT
                HrDocEmployeeDocType.TYPE_OTHER -> PersonalDocumentType.CADRES_OTHER
            }
            // activeEvent is null, so a card opened this way has no active event.
            val docData = DocData(
                uuid = documentUuid,
                activeEvent = null,
                docType = type,
            )
            router.openDetailCard(docData)
        }
    }

    fun createComponent(
        uiHost: UIHost,
        docUUID: UUID,
        activeEvent: UUID?,
        docType: PersonalDocumentType,
    ): DocCardComponent<CadresDocumentModel> {
        // The controller is built only when a use case factory first runs its create. After that,
        // the read and edit use cases of this card share the same instance.
        val controller by lazy {
            controllerProvider()
        }

        // The read use case gets both the document id and the optional active event. The edit use
        // case below gets only the document id.
        val readUseCaseFactory = object : DocCardReadUseCase.Factory<CadresDocumentModel> {
            override suspend fun create(): DocCardReadUseCase<CadresDocumentModel> =
                CadresDocReadUseCase(controller, mapper, docUUID, activeEvent)
        }
        val editUseCaseFactory = object : DocCardEditUseCase.Factory<CadresDocumentModel> {
            override suspend fun create(): DocCardEditUseCase<CadresDocumentModel> =
                CadresDocEditUseCase(controller, mapper, docUUID)
        }

        // The card always starts in View mode. rpDocExtractor reads the underlying document from
        // the model's rpDocument, as the extension setups below also do.
        return DocCardComponent(
            uiHost = uiHost,
            initialModeProvider = object : DocCardModeProvider<CadresDocumentModel> {
                // Each edit launch builds a new Edit mode with its own lazy edit facades but the
                // same two use case factories. The launch argument is ignored.
                override suspend fun getDocCardMode(): DocCardMode<CadresDocumentModel> =
                    DocCardMode.View(
                        readUseCaseFactory = readUseCaseFactory,
                        editUseCaseFactory = editUseCaseFactory,
                        extensionFacades = createViewModeExtensionFacades(docType),
                        editModeLaunchType = DocCardEditModeLaunchType.OnSameScreen { _ ->
                            DocCardMode.Edit(
                                extensionFacades = createEditModeExtensionFacades(docType),
                                readUseCaseFactory = readUseCaseFactory,
                                editUseCaseFactory = editUseCaseFactory,
                            )
                        }
                    )
            },
            rpDocExtractor = { it.rpDocument }
        )
    }

    // Each call returns a new facade with the default config and no extension key. The factory
    // ignores its first argument and gives the extension this component's events.
    private fun createCadresDocExtensionFacade() = DocCardExtensionFacade<CadresDocumentModel, CadresDocExtension.Config, CadresDocExtension>(
        config = CadresDocExtension.Config(),
        extensionClass = CadresDocExtension::class.java,
        extensionKey = null,
        extensionFactory = { _, config ->
            CadresDocExtension(
                events = events,
                initialConfig = config
            )
        }
    )

    // The result is a Lazy, so the edit extensions are built only when the mode first reads it.
    // Importance is left out for ORDER documents. All additional fields are shown. Timeline, state
    // button and message panel configs are null in edit mode.
    private fun createEditModeExtensionFacades(docType: PersonalDocumentType) = lazy {
        val extensions = EdoExtensions.create<CadresDocumentModel>(
            apiProvider = docflowApiContainer,
            rpDocExtractor = { it.rpDocument },
            configs = EdoExtensions.Configs(
                toolbar = EdoExtensions.Config.Toolbar(
                    content = DefDocCardToolbarExtension.Content.RegulationTitle(),
                ),
                importance = EdoExtensions.Config.Importance().takeIf { docType !== PersonalDocumentType.ORDER },
                linkedDocs = EdoExtensions.Config.LinkedDocs(),
                additionalFields = createCadresDefaultAddFieldsConfig(showAllFields = true),
                attachments = createCadresDefaultAttachmentsConfig(),
                webLink = EdoExtensions.Config.WebLink(),
                timeline = null,
                stateButton = null,
                messagePanel = null,
            )
        )
        // The shared EDO facades come first and the cadres extension facade is appended last.
        val facades = buildList<DocCardExtensionFacade<CadresDocumentModel, *, *>> {
            addAll(extensions.otherFacades)
            add(createCadresDocExtensionFacade())
        }
        // The arguments are positional: toolbar facade, then message panel facade, then the other
        // facades.
        DocCardMode.Edit.ExtensionFacades(
            extensions.toolbarExtensionFacade,
            extensions.messagePanelExtensionFacade,
            facades
        )
    }

    // isOrder drives two settings. For an ORDER, importance is hidden and all additional fields
    // are shown. For any other type, importance is shown and all additional fields are shown only
    // when showAllFields is true, which here means only for orders.
    private fun createViewModeExtensionFacades(docType: PersonalDocumentType) = lazy {
        val isOrder = docType == PersonalDocumentType.ORDER
        // Timeline and state button are given the same view id. Switching to edit is offered only
        // when the document has non-null additionalFields. The message panel uses the events'
        // write-message and set-recipients actions, and deletion is enabled.
        val extensions = EdoExtensions.create<CadresDocumentModel>(
            apiProvider = docflowApiContainer,
            rpDocExtractor = { it.rpDocument },
            configs = EdoExtensions.Configs(
                toolbar = EdoExtensions.Config.Toolbar(
                    content = DefDocCardToolbarExtension.Content.RegulationTitle(),
                ),
                importance = EdoExtensions.Config.Importance().takeIf { !isOrder },
                linkedDocs = EdoExtensions.Config.LinkedDocs(),
                additionalFields = createCadresDefaultAddFieldsConfig(showAllFields = isOrder),
                attachments = createCadresDefaultAttachmentsConfig(),
                webLink = EdoExtensions.Config.WebLink(),
                timeline = createCadresDefaultTimelineConfig(
                    id = R.id.cadres_document_state_button_group,
                    writeMessageAction = events.writeMessageAction
                ),
                stateButton = createCadresDefaultStateButtonConfig(
                    id = R.id.cadres_document_state_button_group
                ),
                switchEditMode = EdoExtensions.Config.SwitchEditMode(canEditProvider = { it.rpDocument.additionalFields != null }),
                messagePanel = createCadresDefaultMessagePanelConfig(
                    writeMessageAction = events.writeMessageAction,
                    setRecipientsAction = events.setRecipientsAction
                ),
                deletion = EdoExtensions.Config.Deletion()
            )
        )
        // The order matches edit mode: the EDO facades, then the cadres facade.
        val facades = buildList<DocCardExtensionFacade<CadresDocumentModel, *, *>> {
            addAll(extensions.otherFacades)
            add(createCadresDocExtensionFacade())
        }
        // The arguments go in the same positional order as in edit mode.
        DocCardMode.View.ExtensionFacades(
            extensions.toolbarExtensionFacade,
            extensions.messagePanelExtensionFacade,
            facades
        )
    }
}
