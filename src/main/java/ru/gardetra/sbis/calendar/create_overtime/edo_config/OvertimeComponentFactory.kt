/*
 * Builds the document card for overtime documents and chooses create or edit mode by whether a
 * document UUID is passed. The mode provider is suspend and builds its parts only when the card
 * asks for its mode: an API container, one edit use case that closes the host on timeout, and a
 * shared set of extension configs. Create mode seeds a create use case with regulation, start date
 * and person, while edit mode reads the existing document by its UUID. Both modes reuse the same
 * edit use case factory and lazily add the common extension facades followed by an
 * overtime-specific one.
 */
package ru.gardetra.sbis.calendar.create_overtime.edo_config

import java.util.Date
import java.util.UUID

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.calendar.create_overtime.edo_config.view_extension.OvertimeExtension
import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.DocCardStartPassageLauncherFactory
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachMenuBtnVisibilityProvider
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardCreateUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.wtm_doc.generated.OvertimeController
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDocument

data object OvertimeComponentFactory {

    /**
     * docUUID alone picks the mode; personUUID, regulationUUID and startDate are read only when
     * docUUID is null, so they have no effect when an existing document is opened.
     */
    fun createComponent(
        uiHost: UIHost,
        docUUID: UUID?,
        personUUID: UUID?,
        regulationUUID: UUID?,
        startDate: Date?
    ): DocCardComponent<OvertimeDocument> {
        return DocCardComponent<OvertimeDocument>(
            uiHost = uiHost,
            initialModeProvider = object : DocCardModeProvider<OvertimeDocument> {
              // Everything below is created inside this call, so each request for the mode builds
              // its own container, use cases and extension list.
              override suspend fun getDocCardMode(): DocCardMode<OvertimeDocument> {
                val docflowApiContainer = OvertimeDocflowApiContainer()
                val rpDocExtractor = { document: OvertimeDocument -> document.rpDocument }
                // A single OvertimeEditUseCase is created, and the factory lambda returns that
                // same instance on every call, because `this` in the lambda is the receiver of
                // `run`. Every edit therefore shares one use case and its timeout callback.
                val editUseCaseFactory = OvertimeEditUseCase().apply {
                    // On timeout the card closes the very host it was shown in, through that
                    // host's own closer.
                    onTimeoutCloseCard = { uiHost.closer.closeUIHost(uiHost) }
                }.run { DocCardEditUseCase.Factory<OvertimeDocument> { this } }
                // Stays empty until a lazy extensionFacades block runs. Only one `when` branch is
                // built and `lazy` evaluates once, so the list is filled once.
                val extensionFacades =
                    ArrayList<DocCardExtensionFacade<OvertimeDocument, *, out DocCardExtension<OvertimeDocument, *>>>()

                // The three positional nulls after the toolbar, like the named timeline,
                // stateButton and messagePanel nulls, leave those config slots unset. Only the
                // toolbar, linked docs, additional fields and attachments get configs.
                val configs = EdoExtensions.Configs(
                    toolbar = EdoExtensions.Config.Toolbar(
                        content = DefDocCardToolbarExtension.Content.RegulationTitle()
                    ),
                    null,
                    null,
                    null,
                    linkedDocs = EdoExtensions.Config.LinkedDocs(),
                    additionalFields = EdoExtensions.Config.AdditionalFields(),
                    attachments = createAttachmentsConfig(),
                    timeline = null,
                    stateButton = null,
                    messagePanel = null
                )
                val extensions: EdoExtensions<OvertimeDocument> =
                    EdoExtensions.create(docflowApiContainer, rpDocExtractor, configs)

                // A null docUUID means a new document and selects Create; any non-null UUID opens
                // that document in Edit.
                return when (docUUID) {
                    null -> DocCardMode.Create(
                        createUseCaseFactory = DocCardCreateUseCase.Factory {
                            OvertimeCreateUseCase(
                                regulationUUID = regulationUUID,
                                startDate = startDate,
                                personUUID = personUUID
                            )
                        },
                        editUseCaseFactory = editUseCaseFactory,
                        extensionFacades = lazy {
                            // The overtime facade is appended after the common facades, so it
                            // comes last in the list handed to the card.
                            extensionFacades += extensions.otherFacades
                            extensionFacades += createOvertimeExtensionFacade()
                            DocCardMode.Create.ExtensionFacades(
                                toolbar = extensions.toolbarExtensionFacade,
                                messagePanel = extensions.messagePanelExtensionFacade,
                                other = extensionFacades
                            )
                        },
                        afterEditExecutorFactories = lazy {
                            // Runs after an edit and uses the same API container as the
                            // extensions. The extractor uses `?.`, so a null document yields a
                            // null rpDocument instead of throwing.
                            listOf(DocCardStartPassageLauncherFactory<OvertimeDocument>(docflowApiContainer) { it?.rpDocument })
                        }
                    )
                    else -> DocCardMode.Edit(
                        readUseCaseFactory = DocCardReadUseCase.Factory { OvertimeReadUseCase(docUUID) },
                        editUseCaseFactory = editUseCaseFactory,
                        extensionFacades = lazy {
                            extensionFacades += extensions.otherFacades
                            extensionFacades += createOvertimeExtensionFacade()
                            DocCardMode.Edit.ExtensionFacades(
                                toolbar = extensions.toolbarExtensionFacade,
                                messagePanel = extensions.messagePanelExtensionFacade,
                                other = extensionFacades
                            )
                        },
                        afterEditExecutorFactories = lazy {
                            listOf(DocCardStartPassageLauncherFactory<OvertimeDocument>(docflowApiContainer) { it?.rpDocument })
                        }
                    )
                }
              }
            },
            rpDocExtractor = { document: OvertimeDocument -> document.rpDocument }
        )
    }

    /** Вернуть настройку вложений со скрытой кнопкой меню вложений */
    private fun createAttachmentsConfig(): EdoExtensions.Config.Attachments<OvertimeDocument> {
        // The provider ignores both arguments and always returns false, so the attach menu button
        // is hidden for every document.
        return EdoExtensions.Config.Attachments(
            attachMenuBtnVisibilityProvider = AttachMenuBtnVisibilityProvider { _, _ -> false }
        )
    }

    /** Получить экземпляр расширения для реализации специфической логики для документов типа [OvertimeDocument] */
    private fun createOvertimeExtensionFacade(): DocCardExtensionFacade<OvertimeDocument, *, out DocCardExtension<OvertimeDocument, *>> =
        DocCardExtensionFacade<OvertimeDocument, OvertimeExtension.Config, OvertimeExtension>(
            OvertimeExtension.Config(),
            OvertimeExtension::class.java,
            null
        ) { _, config -> OvertimeExtension(config) }

    /**
     * The container holds no fields and is parcelable. Each read of docflowApi asks the
     * OvertimeController instance for the provider again instead of caching it.
     */
    @Parcelize
    class OvertimeDocflowApiContainer : DocflowApiContainer {
        override val docflowApi: DocflowApiProvider
            get() = OvertimeController.instance().docflowApiProvider()
    }
}
