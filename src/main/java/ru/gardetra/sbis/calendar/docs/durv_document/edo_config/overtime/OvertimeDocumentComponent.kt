package ru.gardetra.sbis.calendar.docs.durv_document.edo_config.overtime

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
import ru.gardetra.sbis.wtm_doc.generated.OvertimeDto

fun OvertimeDocCardComponent(
    uiHost: UIHost,
    docUUID: UUID,
    eventUUID: UUID?,
    messagePanelDependencies: MessagePanelDependencies,
    loginInterface: LoginInterface
): DocCardComponent<OvertimeDto> = DocCardComponent(
    uiHost,
    modeProvider = object : DocCardModeProvider<OvertimeDto> {
        override suspend fun getDocCardMode(): DocCardMode<OvertimeDto> {
            // By lazy, the use cases are built on the first call to the title or subtitle lambda,
            // not when the mode is requested, and then reused by both.
            val useCases: OvertimeDocUseCases by lazy { OvertimeDocUseCases(docUUID, eventUUID) }

            return DocCardMode.View(
                { useCases.titleProvider() },
                { useCases.subtitleProvider() },
                // Набор экстеншенов для режима просмотра документа о сверхурочной работе.
                lazy {
                    // Built inside the lazy block, so no network container exists until the
                    // extension facades are first requested.
                    val networkApiContainer = OvertimeDocflowApiContainer()
                    // The same extractor goes to EdoExtensions and the description facade, so both
                    // read one rpDocument from the DTO.
                    val rpDocExtractor = { dto: OvertimeDto -> dto.rpDocument }
                    val edoExtensions = EdoExtensions.create(
                        networkApiContainer = networkApiContainer,
                        documentGetter = rpDocExtractor,
                        configs = EdoExtensions.Configs(
                            toolbar = EdoExtensions.Config.Toolbar(
                                feedbackEntry = DefDocCardToolbarExtension.Content.AuthorFace(),
                            ),
                            importance = EdoExtensions.Config.Importance(),
                            webLink = EdoExtensions.Config.WebLink(),
                            deletion = EdoExtensions.Config.Deletion(),
                            linkedDocs = EdoExtensions.Config.LinkedDocs(),
                            additionalFields = EdoExtensions.Config.AdditionalFields(
                                showDeliveredInMinutes = true,
                            ),
                            attachments = EdoExtensions.Config.Attachments(
                                attachmentsAllowedActionsProvider = { viewerAllowedActions },
                            ),
                            timeline = createTimelineConfig(messagePanelDependencies),
                            stateButton = createStateButtonConfig(),
                            messagePanel = createMessagePanelConfig(messagePanelDependencies)
                        )
                    )
                    // toMutableList copies the shared list, so the two extra facades are added to
                    // this card only and edoExtensions.otherFacades stays unchanged.
                    val otherFacades = edoExtensions.otherFacades.toMutableList().apply {
                        add(
                            DocCardExtensionFacade(
                                config = CommonDrvDocExtension.Config(),
                                targetType = CommonDrvDocExtension::class.java,
                                clearValueCallback = null,
                                implFactory = { _, config ->
                                    CommonDrvDocExtension<OvertimeDto>(loginInterface, { it.mapping() }, config)
                                }
                            )
                        )
                        // The description facade also takes the DTO timezone, so its content is
                        // shown in that zone rather than the device one.
                        add(
                            createDescDocCardExtensionFacade(rpDocExtractor) { it.timezone }
                        )
                    }
                    // Toolbar and message panel facades go in their own slots; every other facade,
                    // including the two added above, travels in the list.
                    DocCardMode.View.ExtensionFacades(
                        edoExtensions.toolbarExtensionFacade,
                        edoExtensions.messagePanelExtensionFacade,
                        otherFacades
                    )
                },
                null
            )
        }
    },
    documentGetter = { it.rpDocument }
)
