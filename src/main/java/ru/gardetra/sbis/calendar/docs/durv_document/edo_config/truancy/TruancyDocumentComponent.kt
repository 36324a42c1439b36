package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.truancy

import java.util.UUID

import ru.gardetra.sbis.calendar.docs.durv_document.data.MessagePanelDependencies
import ru.gardetra.sbis.calendar.docs.durv_document.data.mapping
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.CommonDrvDocExtension
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.createMessagePanelConfig
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.createStateButtonConfig
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.createTimelineConfig
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.createDescDocCardExtensionFacade
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.viewerAllowedActions
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.TruancyDto

/**
 * Документ - Прогул.
 */
fun TruancyDocumentComponent(
    uiHost: UIHost,
    docUUID: UUID,
    eventUUID: UUID?,
    messagePanelDependencies: MessagePanelDependencies,
    loginInterface: LoginInterface
): DocCardComponent<TruancyDto> = DocCardComponent(
    uiHost = uiHost,
    modeProvider = object : DocCardModeProvider<TruancyDto> {

        override suspend fun getDocCardMode(): DocCardMode<TruancyDto> {
            // Built on the first call of either lambda below, so loading and marking as read share
            // one instance, and a mode that never calls them never creates it.
            val useCases by lazy { TruancyDocUseCases(docUUID, eventUUID) }
            return DocCardMode.View(
                getDocCard = { useCases.getDocCard() },
                markAsRead = { useCases.markAsRead() },
                getExtensionFacades = lazy {
                    // Inside the lazy block, so the container and all facades are built once, on
                    // first access to the extension facades.
                    val docflowApiContainer = TruancyDocflowApiContainer()
                    // The same extractor goes to the EDO extensions and the description facade, so
                    // both read one rpDocument from the DTO.
                    val rpDocExtractor = { dto: TruancyDto -> dto.rpDocument }
                    val allFacades = mutableListOf<DocCardExtensionFacade<TruancyDto>>()
                    val extensions = EdoExtensions.create(
                        docflowApiContainer = docflowApiContainer,
                        rpDocExtractor = rpDocExtractor,
                        config = EdoExtensions.Configs(
                            toolbar = EdoExtensions.Config.Toolbar(
                                DefDocCardToolbarExtension.Content.AuthorFace(),
                            ),
                            importance = EdoExtensions.Config.Importance(),
                            webLink = EdoExtensions.Config.WebLink(),
                            linkedDocs = EdoExtensions.Config.LinkedDocs(),
                            additionalFields = EdoExtensions.Config.AdditionalFields(),
                            attachments = EdoExtensions.Config.Attachments(
                                editionRights = { viewerAllowedActions },
                            ),
                            timeline = createTimelineConfig(messagePanelDependencies),
                            stateButton = createStateButtonConfig(),
                            messagePanel = createMessagePanelConfig(messagePanelDependencies),
                            deletion = EdoExtensions.Config.Deletion(),
                        )
                    )
                    // Only the leftover EDO facades go into this list; the toolbar and message
                    // panel facades are passed as their own fields below.
                    allFacades += extensions.otherFacades
                    // Added after the EDO facades, so the list keeps that order; the factory
                    // ignores its first argument and builds the extension from the captured login
                    // interface.
                    allFacades += DocCardExtensionFacade(
                        config = CommonDrvDocExtension.Config(),
                        extensionClazz = CommonDrvDocExtension::class.java,
                        null,
                        extensionFactory = { _, config ->
                            CommonDrvDocExtension(loginInterface, TruancyDto::mapping, config)
                        },
                    )
                    // Timestamps in the description are read with the document's own timezone from
                    // the DTO.
                    allFacades += createDescDocCardExtensionFacade(
                        rpDocExtractor = rpDocExtractor,
                        timezoneExtractor = { dto -> dto.timezone },
                    )
                    DocCardMode.View.ExtensionFacades(
                        toolbarExtensionFacades = extensions.toolbarExtensionFacade,
                        messagePanelExtensionFacade = extensions.messagePanelExtensionFacade,
                        otherExtensionFacades = allFacades,
                    )
                },
                null,
            )
        }
    },
    rpDocExtractor = { dto -> dto.rpDocument },
)
