/*
 * Builds the document card component for a vacation document, which opens in view mode and can
 * switch to edit mode on the same screen. createComponent initializes the router with the
 * fragment. It then gives DocCardComponent a mode provider that returns a View mode, and that
 * mode's launcher builds an Edit mode when it is invoked. Each mode gets its own extension
 * facades, built the same way: the shared EDO extensions are created from a config set, and then
 * four vacation-specific facades are appended. View mode turns on more features than edit mode,
 * which passes null for timeline, state button and message panel.
 */
package ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config

import androidx.fragment.app.Fragment
import ru.gardetra.sbis.cadres_documents.R
import ru.gardetra.sbis.cadres_documents.document_detail.ui.DocumentDetailEvents
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.DocumentsTitleExtension
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.IntersectionsExtension
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationExtension
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.edo_config.extensions.VacationMenuExtension
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationModel
import ru.gardetra.sbis.cadres_documents.document_detail.vacations.ui.VacationsRouter
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.design.topNavigation.api.SbisTopNavigationContent
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.mode.edit.launcher.DocCardEditModeLaunchType
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultAddFieldsConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultAttachmentsConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultMessagePanelConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultStateButtonConfig
import ru.gardetra.sbis.personal_documents_common.presentation.createCadresDefaultTimelineConfig

/**
 * Фабрика компонента Документа отпуска в режиме просмотра и редактирования,
 * оснащённого внутренними и внешними расширениями.
 */
internal class VacationComponentFactory(
    private val docflowApiContainer: DocflowApiContainer,
    internal val readUseCaseFactory: DocCardReadUseCase.Factory<VacationModel>,
    internal val editUseCaseFactory: DocCardEditUseCase.Factory<VacationModel>,
    private val vacationExtensionFactory: VacationExtension.Factory,
    private val vacationMenuExtensionFactory: VacationMenuExtension.Factory,
    private val events: DocumentDetailEvents,
) {

    /**
     * One extractor is passed to the component and to every EdoExtensions.create call, so all of
     * them read the RpDocument from the same place in the model's common info.
     */
    private val rpDocExtractor: (VacationModel) -> RpDocument = {
        it.document.commonInfo.rpDocument
    }

    /**
     * Создать компонент.
     *
     * @param fragment Фрагмент, в который компонент будет встроен.
     * @param uiHost Параметры хоста.
     */
    fun createComponent(fragment: Fragment, uiHost: UIHost): DocCardComponent<VacationModel> {
        // Runs on every createComponent call, before the component is constructed, so the router
        // is bound to the fragment that will host this component.
        VacationsRouter.init(fragment)
        return DocCardComponent(
            uiHost = uiHost,
            initialModeProvider = object : DocCardModeProvider<VacationModel> {
                // Each call builds a new View mode with new lazy facades. The OnSameScreen lambda
                // creates a new Edit mode, with its own separate lazy facades, each time it runs,
                // so view and edit never share extension instances.
                override suspend fun getDocCardMode(): DocCardMode<VacationModel> =
                    DocCardMode.View(readUseCaseFactory, editUseCaseFactory, createViewModeExtensionFacades(), DocCardEditModeLaunchType.OnSameScreen {
                        DocCardMode.Edit(
                            readUseCaseFactory = readUseCaseFactory,
                            editUseCaseFactory = editUseCaseFactory,
                            extensionFacades = createEditModeExtensionFacades()
                        )
                    })
            },
            rpDocExtractor = rpDocExtractor
        )
    }

    /**
     * Returns a Lazy, so EdoExtensions.create and the facade list run only when the value is first
     * read, and at most once per Lazy. Edit mode omits switchEditMode and deletion, shows all
     * additional fields, and passes null for timeline, state button and message panel.
     */
    private fun createEditModeExtensionFacades() = lazy {
        val facades = ArrayList<DocCardExtensionFacade<VacationModel, *, out DocCardExtension<VacationModel, *>>>()
        val extensions = EdoExtensions.create(
            apiProvider = docflowApiContainer,
            rpDocExtractor = rpDocExtractor,
            configs = EdoExtensions.Configs(
                toolbar = createToolbarConfig(),
                importance = EdoExtensions.Config.Importance(),
                webLink = EdoExtensions.Config.WebLink(),
                linkedDocs = EdoExtensions.Config.LinkedDocs(),
                additionalFields = createAddFields(true),
                attachments = createAttachmentsConfig(),
                timeline = null,
                stateButton = null,
                messagePanel = null,
            )
        )

        // Order matters: the shared EDO facades come first and the four vacation facades follow.
        // The toolbar and message-panel facades are not put in this list; they are passed to
        // ExtensionFacades as separate arguments.
        facades.addAll(extensions.otherFacades)
        facades.addVacationExtensions()
        DocCardMode.Edit.ExtensionFacades(
            extensions.toolbarExtensionFacade,
            extensions.messagePanelExtensionFacade,
            facades
        )
    }

    /**
     * Same lazy assembly as edit mode, but with the full view-mode feature set. The timeline and
     * state button both use the cadres_document_state_button_group id, and both the timeline and
     * the message panel take their actions from events.
     */
    private fun createViewModeExtensionFacades() = lazy {
        val facades = ArrayList<DocCardExtensionFacade<VacationModel, *, out DocCardExtension<VacationModel, *>>>()
        val extensions = EdoExtensions.create(
            apiProvider = docflowApiContainer,
            rpDocExtractor = rpDocExtractor,
            configs = EdoExtensions.Configs(
                toolbar = createToolbarConfig(),
                importance = EdoExtensions.Config.Importance(),
                webLink = EdoExtensions.Config.WebLink(),
                switchEditMode = EdoExtensions.Config.SwitchEditMode({
                    // The switch to edit mode is offered only while the document is not cancelled.
                    // For a cancelled document this predicate returns false.
                    !it.document.isCancelled
                }),
                deletion = EdoExtensions.Config.Deletion(),
                linkedDocs = EdoExtensions.Config.LinkedDocs(),
                additionalFields = createAddFields(false),
                attachments = createAttachmentsConfig(),
                timeline = createCadresDefaultTimelineConfig(
                    id = R.id.cadres_document_state_button_group,
                    writeMessageAction = events.writeMessageAction
                ),
                stateButton = createCadresDefaultStateButtonConfig(R.id.cadres_document_state_button_group),
                messagePanel = createCadresDefaultMessagePanelConfig(
                    writeMessageAction = events.writeMessageAction,
                    setRecipientsAction = events.setRecipientsAction
                )
            )
        )

        facades.addAll(extensions.otherFacades)
        facades.addVacationExtensions()
        DocCardMode.View.ExtensionFacades(
            extensions.toolbarExtensionFacade,
            extensions.messagePanelExtensionFacade,
            facades
        )
    }

    /**
     * Shared by both modes, so view and edit always get the same four vacation facades in this
     * fixed order: vacation, intersections, menu, title.
     */
    private fun MutableList<DocCardExtensionFacade<VacationModel, *, out DocCardExtension<VacationModel, *>>>.addVacationExtensions() {
        add(createVacationExtensionFacade())
        add(createIntersectionsExtensionFacade())
        add(createVacationMenuExtension())
        add(createDocumentsTitleExtension())
    }

    /**
     * The config is Unit and the key is null. The factory ignores both of its arguments and passes
     * in the same DocumentDetailEvents that the rest of this factory uses.
     */
    private fun createDocumentsTitleExtension(): DocCardExtensionFacade<VacationModel, *, DocumentsTitleExtension> = DocCardExtensionFacade(
        config = Unit,
        extensionClass = DocumentsTitleExtension::class.java,
        extensionKey = null,
        extensionFactory = { _, _ -> DocumentsTitleExtension(events) }
    )

    /**
     * Called with true for edit mode, which shows all fields, and false for view mode. Both modes
     * get a single-card section with no dividers.
     */
    private fun createAddFields(showAllFields: Boolean) =
        createCadresDefaultAddFieldsConfig(
            showAllFields = showAllFields,
            sectionOptions = Options(
                false,
                cardOption = SingleCard(),
                hasDividers = false
            )
        )

    private fun createAttachmentsConfig() =
        createCadresDefaultAttachmentsConfig<VacationModel> {
            // Every time the attachments callback fires, it posts the model's current
            // attachmentsCount to the events object, so code outside the card can follow the
            // count.
            events.attachmentsCountChangeEvent.postValue(it.attachmentsCount)
        }

    /**
     * The facade only describes the extension. Each time the card asks for the extension, the
     * injected factory's create() is called.
     */
    private fun createVacationExtensionFacade(): DocCardExtensionFacade<VacationModel, *, VacationExtension> = DocCardExtensionFacade(
        config = Unit,
        extensionClass = VacationExtension::class.java,
        extensionKey = null,
        extensionFactory = { _, _ -> vacationExtensionFactory.create() }
    )

    /**
     * Built like the vacation facade: Unit config, no key, and creation delegated to the injected
     * menu extension factory.
     */
    private fun createVacationMenuExtension(): DocCardExtensionFacade<VacationModel, *, VacationMenuExtension> = DocCardExtensionFacade(
        config = Unit,
        extensionClass = VacationMenuExtension::class.java,
        extensionKey = null,
        extensionFactory = { _, _ -> vacationMenuExtensionFactory.create() }
    )

    /**
     * Unlike the other vacation extensions, this one is constructed directly, with no injected
     * factory or dependencies.
     */
    private fun createIntersectionsExtensionFacade(): DocCardExtensionFacade<VacationModel, *, IntersectionsExtension> =
        DocCardExtensionFacade(
            config = Unit,
            extensionClass = IntersectionsExtension::class.java,
            extensionKey = null,
            extensionFactory = { _, _ -> IntersectionsExtension() }
        )

    /**
     * A new config is built on each call, so each mode gets its own toolbar config. The small
     * title is read from the model each time the lambda runs, using the vacationName in the
     * document header.
     */
    private fun createToolbarConfig() = EdoExtensions.Config.Toolbar<VacationModel>(
        content = DefDocCardToolbarExtension.Content.CustomSmallTitle({
            SbisTopNavigationContent.SmallTitle(
                title = PlatformSbisString.Value(it.document.commonInfo.header.vacationName)
            )
        })
    )
}
