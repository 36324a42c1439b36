package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.downtime

import java.util.UUID
import ru.gardetra.sbis.calendar.docs.durv_document.data.MessagePanelDependencies
import ru.gardetra.sbis.calendar.docs.durv_document.data.mapping
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.CommonDrvDocExtension
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.createDescDocCardExtensionFacade
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.createMessagePanelConfig
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.createStateButtonConfig
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.createTimelineConfig
import ru.gardetra.sbis.calendar.docs.durv_document.edo_config.viewerAllowedActions
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.DowntimeDto

/**
 * Компонент документа "Время простоя"
 */
fun DowntimeDocCardComponent(
    uiHost: UIHost,
    docUUID: UUID,
    eventUUID: UUID?,
    messagePanelDependencies: MessagePanelDependencies,
    loginInterface: LoginInterface
): DocCardComponent<DowntimeDto> {
    // The provider always returns view mode, so this card offers no other mode whatever the
    // document's state.
    val modeProvider = object : DocCardModeProvider {

        override suspend fun getDocCardMode(): DocCardMode<DowntimeDto> {
            // Use cases are created lazily on first access by the card parts
            val useCasesLazy = lazy {
                // The data store and the tab page factory share this one lazy, so both work on a
                // single use-case instance for this document and optional event.
                DowntimeDocUseCases(docUUID, eventUUID)
            }

            return DocCardMode.View(
                cardDataStore = DowntimeDocCardDataStore(useCasesLazy),
                tabPageFactory = DowntimeDocTabPageFactory(useCasesLazy),
                lazyExtensionFacades = lazy {
                    // This block runs only when the card first reads the extension facades, so the
                    // container and configs are not built for a card that never asks for them.
                    val container = DowntimeDocflowApiContainer()
                    // The same extractor feeds the EDO extensions and the description facade, so
                    // all of them read the document from the same field.
                    val rpDocExtractor = { dto: DowntimeDto -> dto.rpDocument }

                    val configs = EdoExtensions.Configs(
                        toolbarConfig = EdoExtensions.Config.Toolbar<DowntimeDto>(
                            DefDocCardToolbarExtension.Content.AuthorFace()
                        ),
                        importanceConfig = EdoExtensions.Config.Importance(),
                        webLinkConfig = EdoExtensions.Config.WebLink(),
                        linkedDocsConfig = EdoExtensions.Config.LinkedDocs(),
                        additionalFieldsConfig = EdoExtensions.Config.AdditionalFields(),
                        attachmentsConfig = EdoExtensions.Config.Attachments<DowntimeDto>(
                            allowedActionsProvider = { viewerAllowedActions }
                        ),
                        timelineConfig = createTimelineConfig(
                            messagePanelDependencies = messagePanelDependencies
                        ),
                        stateButtonConfig = createStateButtonConfig(),
                        messageConfig = createMessagePanelConfig(
                            messagePanelDependencies = messagePanelDependencies
                        ),
                        deletionConfig = EdoExtensions.Config.Deletion(),
                    )
                    val edoFacades = EdoExtensions.create(
                        container,
                        rpDocExtractor,
                        configs,
                    )

                    // The EDO facades come first, then the common extension, then the description
                    // facade; this list keeps that order.
                    val otherFacades = buildList {
                        addAll(edoFacades.otherFacades)

                        val drvDocExtensionFacade = DocCardExtensionFacade(
                            CommonDrvDocExtension.Config(),
                            CommonDrvDocExtension::class.java,
                            null
                        ) { _, config ->
                            CommonDrvDocExtension(
                                loginInterface = loginInterface,
                                mapping = { mapping() },
                                config = config
                            )
                        }
                        add(drvDocExtensionFacade)
                        add(
                            createDescDocCardExtensionFacade(
                                rpDocExtractor,
                                { dto: DowntimeDto -> dto.timezone }
                            )
                        )
                    }

                    // The toolbar and message panel facades go in separate slots; everything else
                    // goes in the list.
                    DocCardMode.View.ExtensionFacades(
                        edoFacades.toolbarExtensionFacade,
                        edoFacades.messagePanelExtensionFacade,
                        otherFacades
                    )
                },
                null
            )
        }
    }
    return DocCardComponent(
        uiHost,
        modeProvider = modeProvider,
        getRpDocument = { dto: DowntimeDto -> dto.rpDocument }
    )
}
