/*
 * Builds the document card for a vacation document, wiring its read and edit use cases to the
 * view-mode and edit-mode extension sets. createComponent creates lazily fetched controllers that
 * the read and edit factories share, plus a mode provider that returns view mode; from view mode
 * the card can switch, on the same screen, to an edit mode with its own extensions. Both modes
 * join the common docflow extensions from EdoExtensions.create with one vacation-specific
 * extension built from the same editor, factory and events. The period picker result listener,
 * registered at construction, writes into editor.period, so the editor is state shared by the
 * router callback, the vacation extension and the edit use case.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacation.edo_config

import java.util.UUID

import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.DocumentDetailHostRouter
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationEditor
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.VacationScreenFactory
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.mappers.VacationDocumentMapper
import ru.gardetra.sbis.cadres_documents.document_detail.vacation.models.VacationDocument
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.design.period_picker.decl.SbisPeriodPickerRange
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultAddFieldsConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultAttachmentsConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultMessagePanelConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultStateButtonConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultTimelineConfig
import ru.gardetra.sbis.staffdoc.generated.StaffDocumentController
import ru.gardetra.sbis.wtm_doc.generated.VacationController

/**
 * Компонент для создания карточки документа-отпуска.
 * Обеспечивает создание экрана карточки с компонентом карточки и его extensions.
 *
 * @param router роутер экрана карточки документа.
 * @param factory фабрика с методами создания экрана для фрагмента(-ов).
 */
@ExcludeFromCoverageGenerated
internal class VacationDocComponent(
    router: DocumentDetailHostRouter,
    private val events: DocumentDetailEvents,
    private val factory: VacationScreenFactory,
    private val editor: VacationEditor
) {

    /**
     * Фасад фабрики API доступных для документа разделов docflow.
     */
    private val docFlowApiProvider = VacationDocflowApiContainer()

    /**
     * The listener is registered once, when the component is constructed, so it is in place before
     * any card created by createComponent can open the period picker.
     */
    init {
        // Each end of the picked range is turned into its time value with .time, and the pair is
        // written to editor.period, where the vacation extension and the edit use case share it.
        // Both ends are dereferenced with !!, so both are expected to be set.
        router.setPeriodSelectionResultListener { range: SbisPeriodPickerRange ->
            editor.period.set(range.start!!.time to range.end!!.time)
        }
    }

    /**
     * Фасады расширений для режима редактирования документа.
     */
    private fun createEditModeExtensionFacades() = lazy {
        // The common docflow facades go in first and the vacation facade is appended last, so the
        // vacation extension always ends the list.
        val otherFacades = mutableListOf<DocCardExtensionFacade<VacationDocument, *, *>>()

        // Edit mode passes null for timeline, state button and message panel, and unlike view mode
        // it gives no switchEditMode or deletion config. The lambda hands the common extensions
        // the rpDocument part of the vacation document.
        val edoExtensions = EdoExtensions.create<VacationDocument>(
            docFlowApiProvider,
            { it.rpDocument },
            EdoExtensions.Configs(
                toolbar = createToolbar(),
                importance = createImportance(),
                webLink = createWebLink(),
                linkedDocs = createLinkedDocs(),
                additionalFields = createCadresDefaultAddFieldsConfig(isNewAddFieldsAllowed = false),
                attachments = createCadresDefaultAttachmentsConfig(),
                timeline = null,
                stateButton = null,
                messagePanel = null
            )
        )

        otherFacades.addAll(edoExtensions.otherFacades)
        otherFacades.add(createVacationDocExtensionFacade())

        // Because this sits inside lazy, the facades are built only when the Lazy is first read.
        // Each call to this function returns a new Lazy.
        DocCardMode.Edit.ExtensionFacades(
            toolbar = edoExtensions.toolbarExtensionFacade,
            messagePanel = edoExtensions.messagePanelExtensionFacade,
            other = otherFacades
        )
    }

    /**
     * Создать настройки поля "Связанная переписка".
     */
    private fun createLinkedDocs(): EdoExtensions.Config.LinkedDocs = EdoExtensions.Config.LinkedDocs()

    /**
     * Создать настройки тулбара.
     */
    private fun createToolbar(): EdoExtensions.Config.Toolbar<VacationDocument> {
        return EdoExtensions.Config.Toolbar(
            content = DefDocCardToolbarExtension.Content.RegulationTitle<VacationDocument>()
        )
    }

    /**
     * Создать настройку "Важно".
     */
    private fun createImportance(): EdoExtensions.Config.Importance {
        return EdoExtensions.Config.Importance()
    }

    /**
     * Создать специфичные для компонента extension'ы.
     */
    private fun createVacationDocExtensionFacade(): DocCardExtensionFacade<VacationDocument, VacationDocExtension.Config, VacationDocExtension> {
        // extensionKey is null, and the builder lambda ignores its first argument. Each call makes
        // a new VacationDocExtension that shares this component's editor, factory and events and
        // starts from the given config.
        return DocCardExtensionFacade(
            config = VacationDocExtension.Config(),
            extensionClass = VacationDocExtension::class.java,
            extensionKey = null,
        ) { _, config ->
            VacationDocExtension(
                editor = editor,
                factory = factory,
                events = events,
                initialConfig = config
            )
        }
    }

    /**
     * Фасады расширений для режима просмотра документа.
     */
    private fun createViewModeExtensionFacades() = lazy {
        val otherFacades = mutableListOf<DocCardExtensionFacade<VacationDocument, *, *>>()

        // The view-mode config differs from edit mode by adding switchEditMode, deletion,
        // timeline, state button and message panel.
        val edoExtensions = EdoExtensions.create<VacationDocument>(
            docFlowApiProvider,
            { it.rpDocument },
            EdoExtensions.Configs(
                toolbar = createToolbar(),
                importance = createImportance(),
                webLink = createWebLink(),
                switchEditMode = EdoExtensions.Config.SwitchEditMode({ document: VacationDocument ->
                    (document.rpDocument.additionalFields?.fields?.isNotEmpty() == true)
                            || document.vacationInfo.isAnnualOrWithoutPay
                }),
                deletion = EdoExtensions.Config.Deletion(),
                linkedDocs = createLinkedDocs(),
                additionalFields = createCadresDefaultAddFieldsConfig(isNewAddFieldsAllowed = false),
                attachments = createCadresDefaultAttachmentsConfig(),
                timeline = createCadresDefaultTimelineConfig(
                    id = R.id.cadres_document_state_button_group,
                    writeMessageAction = events.writeMessageAction,
                ),
                stateButton = createCadresDefaultStateButtonConfig(
                    id = R.id.cadres_document_state_button_group
                ),
                messagePanel = createCadresDefaultMessagePanelConfig(
                    writeMessageAction = events.writeMessageAction,
                    setRecipientsAction = events.setRecipientsAction
                ),
            )
        )

        otherFacades.addAll(edoExtensions.otherFacades)
        otherFacades.add(createVacationDocExtensionFacade())

        // Same order as in edit mode: the common facades, then the vacation facade.
        DocCardMode.View.ExtensionFacades(
            toolbar = edoExtensions.toolbarExtensionFacade,
            messagePanel = edoExtensions.messagePanelExtensionFacade,
            other = otherFacades
        )
    }

    /**
     * Создать настройки web-ссылки.
     */
    private fun createWebLink(): EdoExtensions.Config.WebLink {
        return EdoExtensions.Config.WebLink()
    }

    /**
     * Создать компонент карточки документа.
     *
     * @param uiHost хост UI карточки.
     * @param docUUID идентификатор документа.
     * @param activeEvent идентификатор активного события.
     *
     * @return Созданный компонент карточки документа.
     */
    fun createComponent(
        uiHost: UIHost,
        docUUID: UUID,
        activeEvent: UUID?
    ): DocCardComponent<VacationDocument> {
        // Both controllers are held in lazy, so instance() is called only when the first use case
        // is created. After that, the read and edit factories share the same instance.
        val documentsController = lazy { StaffDocumentController.instance() }
        val vacationController = lazy { VacationController.instance() }

        val readFactory = object : DocCardReadUseCase.Factory<VacationDocument> {
            // Each create() call builds a new read use case bound to the docUUID and activeEvent
            // passed to createComponent.
            override suspend fun create(): DocCardReadUseCase<VacationDocument> = VacationDocReadUseCase(
                documentsController = documentsController.value,
                vacationController = vacationController.value,
                docUUID = docUUID,
                activeEvent = activeEvent
            )
        }

        val editFactory = object : DocCardEditUseCase.Factory<VacationDocument> {
            // The edit use case gets no document id. It works through the shared editor, the
            // mapper and the events.
            override suspend fun create(): DocCardEditUseCase<VacationDocument> = VacationDocEditUseCase(
                documentsController = documentsController.value,
                controller = vacationController.value,
                mapper = VacationDocumentMapper,
                editor = editor,
                events = events,
            )
        }
        val docCardModeProvider = object : DocCardModeProvider<VacationDocument> {
            // The provider always returns view mode. createViewModeExtensionFacades() runs on
            // every call, so each card mode gets its own Lazy set of facades.
            override suspend fun getDocCardMode(): DocCardMode<VacationDocument> {
                return DocCardMode.View(
                    readUseCaseFactory = readFactory,
                    editUseCaseFactory = editFactory,
                    extensionFacades = createViewModeExtensionFacades(),
                    editModeLaunchType = DocCardEditModeLaunchType.OnSameScreen {
                        // This lambda builds edit mode when the user switches on the same screen.
                        // It reuses readFactory and editFactory, so edit mode reads the same
                        // document through the same controllers, while its edit-mode facades are
                        // created fresh on each call.
                        DocCardMode.Edit(
                            readUseCaseFactory = readFactory,
                            editUseCaseFactory = editFactory,
                            extensionFacades = createEditModeExtensionFacades()
                        )
                    }
                )
            }
        }
        // rpDocExtractor pulls the same rpDocument part that the extension lambdas above use.
        return DocCardComponent(
            uiHost = uiHost,
            initialModeProvider = docCardModeProvider,
            rpDocExtractor = { it.rpDocument }
        )
    }
}
