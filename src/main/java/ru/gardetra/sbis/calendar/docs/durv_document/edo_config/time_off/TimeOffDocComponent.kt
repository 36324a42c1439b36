/*
 * Builds the card component for a time-off document, which always opens in view mode. When the
 * card asks for its mode, one TimeOffDocUseCases instance is created on first use and serves as
 * both the read and the edit use case, so both share one state flow and one subscription. The
 * extension facades are built lazily. They are the EDO extension set configured below, a common
 * extension that gets the login interface, and a description extension. The component-level
 * extractor at the end returns a nullable document. The extractor used by the extensions asserts
 * that the document is non-null.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.time_off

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
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardEditUseCase
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.verification_decl.login.LoginInterface
import ru.gardetra.sbis.wtm_doc.generated.TimeOffDto

/**
 * Компонент отображения документа отсутствия.
 */
internal fun TimeOffDocComponent(
    uiHost: UIHost,
    docUUID: UUID,
    eventUUID: UUID?,
    messagePanelDependencies: MessagePanelDependencies,
    loginInterface: LoginInterface
): DocCardComponent<TimeOffDto> = DocCardComponent(
    uiHost = uiHost,
    initialModeProvider = object : DocCardModeProvider<TimeOffDto> {

        override suspend fun getDocCardMode(): DocCardMode<TimeOffDto> {
            // The local lazy delegate makes both factories below return the same instance. It is
            // built on the first create call. Its constructor is marked WorkerThread and
            // subscribes to read events as it is built.
            val useCases by lazy {
                TimeOffDocUseCases(
                    docUUID = docUUID,
                    eventUUID = eventUUID
                )
            }
            // The card opens in view mode with editModeLaunchType set to null. Editing still goes
            // through the shared use cases instance.
            return DocCardMode.View(
                readUseCaseFactory = object : DocCardReadUseCase.Factory<TimeOffDto> {
                    override suspend fun create(): DocCardReadUseCase<TimeOffDto> = useCases
                },
                editUseCaseFactory = object : DocCardEditUseCase.Factory<TimeOffDto> {
                    override suspend fun create(): DocCardEditUseCase<TimeOffDto> = useCases
                },
                extensionFacades = lazy {
                    val apiContainer = TimeOffDocflowApiContainer()
                    // Every extension built from this extractor requires rpDocument to be present.
                    // The !! throws NullPointerException on a DTO without one.
                    val rpDocExtractor = { dto: TimeOffDto -> dto.rpDocument!! }
                    // The wildcard config and the out-projected extension type let facades with
                    // different config and extension types sit in one list.
                    val otherFacades = mutableListOf<DocCardExtensionFacade<TimeOffDto, *, out DocCardExtension<TimeOffDto, *>>>()
                    val edoExtensions = EdoExtensions.create(
                        apiContainer,
                        rpDocExtractor,
                        EdoExtensions.Configs(
                            toolbar = EdoExtensions.Config.Toolbar(
                                content = DefDocCardToolbarExtension.Content.AuthorFace()
                            ),
                            importance = EdoExtensions.Config.Importance(),
                            webLink = EdoExtensions.Config.WebLink(),
                            deletion = EdoExtensions.Config.Deletion(),
                            linkedDocs = EdoExtensions.Config.LinkedDocs(),
                            additionalFields = EdoExtensions.Config.AdditionalFields(),
                            attachments = EdoExtensions.Config.Attachments(
                                allowedActionsProvider = { viewerAllowedActions }
                            ),
                            timeline = createTimelineConfig(messagePanelDependencies),
                            stateButton = createStateButtonConfig(),
                            messagePanel = createMessagePanelConfig(messagePanelDependencies)
                        )
                    )
                    // Only the EDO facades exposed as otherFacades go into this list. The toolbar
                    // and message-panel facades fill their own slots when the ExtensionFacades
                    // object is built below.
                    otherFacades += edoExtensions.otherFacades
                    // The facade gets a default config and null as its second argument. Its
                    // factory ignores its first parameter and builds the extension from the login
                    // interface, the DTO's mapping() result and the given config.
                    otherFacades.add(
                        DocCardExtensionFacade<TimeOffDto, CommonDrvDocExtension.Config, CommonDrvDocExtension<TimeOffDto>>(
                            CommonDrvDocExtension.Config(),
                            null
                        ) { _, config ->
                            CommonDrvDocExtension(loginInterface, { it.mapping() }, config)
                        }
                    )
                    // The description facade reads the document through the same asserting
                    // extractor and takes the time zone from the DTO.
                    otherFacades.add(createDescDocCardExtensionFacade(rpDocExtractor, { it.timezone }))
                    // The list order is the EDO facades first, then the common extension, then the
                    // description extension.
                    DocCardMode.View.ExtensionFacades<TimeOffDto>(
                        edoExtensions.toolbarExtensionFacade,
                        edoExtensions.messagePanelExtensionFacade,
                        otherFacades
                    )
                },
                editModeLaunchType = null
            )
        }

    },
    rpDocExtractor = { it.rpDocument }
)
