/*
 * Builds the document card component for a traffic police fine, which always opens in view mode.
 * createComponent first turns PenaltyConfiguration into extension configs, then into one
 * EdoExtensions instance, and only then builds the DocCardComponent. Its mode provider hands View
 * mode the read use case factory and a lazy block, so the toolbar, message panel and other facades
 * are combined only when that lazy value is first read. Any extra facades from the configuration
 * are placed before the facades supplied by EdoExtensions.
 */
package ru.gardetra.sbis.penalty.impl.widget

import android.graphics.Rect
import androidx.lifecycle.asFlow
import java.util.UUID
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.Option
import ru.gardetra.sbis.base_field_work_card.doc_card_widget.extension.defaultButtonGroup
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachMenuBtnVisibilityProvider
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.list.view.section.Options
import ru.gardetra.sbis.list.view.section.SingleCard
import ru.gardetra.sbis.traffic_police_fine.generated.TrafficPoliceFineCard

/**
 * Верхний отступ карточки таймлайна.
 */
private const val TIMELINE_CARD_TOP_MARGIN_DP = 4

/**
 * Создание компонента карточки постановления.
 *
 * @param uuid идентификатор документа.
 * @param configuration произвольные параметры для конфигурации.
 * @param readUseCaseFactory фабрика [DocCardReadUseCase].
 */
internal fun PenaltyScope.createComponent(
    uuid: UUID,
    configuration: PenaltyConfiguration,
    readUseCaseFactory: DocCardReadUseCase.Factory<TrafficPoliceFineCard> = createReadUseCaseFactory(uuid)
): DocCardComponent<TrafficPoliceFineCard> {
    // A null extra, or null facades inside it, gives an empty list here, so the card then has only
    // the facades from EdoExtensions.
    val extraExtensionFacades = configuration.extra?.extensionFacades?.value.orEmpty()
    val edoExtensionsConfigs = createEdoExtensionConfigs(configuration)
    // The extensions are created once for each component, before any mode is requested. Every View
    // mode returned below refers to this same instance.
    val edoExtensions = createEdoExtensions(edoExtensionsConfigs)
    return DocCardComponent(
        initialModeProvider = object : DocCardModeProvider<TrafficPoliceFineCard> {
            // Each call builds a new View mode, but all of them share the same read use case
            // factory and extensions captured above.
            override suspend fun getDocCardMode(): DocCardMode<TrafficPoliceFineCard> {
                return DocCardMode.View(
                    readUseCaseFactory = readUseCaseFactory,
                    null,
                    extensionFacades = lazy {
                        // This runs only when the lazy value is first read, so reading the facades
                        // is deferred until then.
                        val toolbarExtensionFacade = edoExtensions.toolbarExtensionFacade
                        val messagePanel = edoExtensions.messagePanelExtensionFacade
                        // In its own initializer the new local name is not yet in scope, so the
                        // right side still reads the outer EdoExtensions. The result lists the
                        // extra facades first and then the other facades.
                        val edoExtensions = extraExtensionFacades + edoExtensions.otherFacades
                        DocCardMode.View.ExtensionFacades(
                            toolbar = toolbarExtensionFacade,
                            messagePanel = messagePanel,
                            other = edoExtensions
                        )
                    },
                    null
                )
            }
        },
        uiHost = uiHost
    )
}

/**
 * Maps the configuration onto the extension configs. Importance and additional fields are always
 * left out, and the timeline and message panel are set only when their options are Enabled.
 */
private fun createEdoExtensionConfigs(
    configuration: PenaltyConfiguration
): EdoExtensions.Configs<TrafficPoliceFineCard> {
    // The attach menu button is shown only while the extension state is Active.InViewMode; in
    // every other state it is hidden.
    val attachments = EdoExtensions.Config.Attachments<TrafficPoliceFineCard>(
        sectionOptions = Options(hasDividers = false, hasTopMargin = false),
        attachMenuBtnVisibilityProvider = AttachMenuBtnVisibilityProvider { _, documentCardExtensionState ->
            documentCardExtensionState is DocCardExtensionState.Active.InViewMode
        }
    )
    // When the timeline option is Disabled, null is passed as the timeline config.
    val timeLine = when (val config = configuration.timelineOptions) {
        Option.Disabled -> null
        is Option.Enabled -> {
            // The timeline card is given a Rect with a top value of 4
            // (TIMELINE_CARD_TOP_MARGIN_DP) and zero on the other three sides.
            EdoExtensions.Config.Timeline<TrafficPoliceFineCard>(
                timelineButtonGroup = config.extra.buttonGroup,
                writeMessageButtonPriority = config.extra.buttonPriority,
                writeMessageClick = config.extra.buttonOnClick,
                sectionOptions = Options(
                    hasDividers = false,
                    cardOption = SingleCard(Rect(0, TIMELINE_CARD_TOP_MARGIN_DP, 0, 0), false, false),
                    hasTopMargin = false
                )
            )
        }
    }
    // The toolbar shows the regulation title without a number. Web link, linked docs and the state
    // button always use their default configs.
    return EdoExtensions.Configs<TrafficPoliceFineCard>(
        toolbar = EdoExtensions.Config.Toolbar<TrafficPoliceFineCard>(
            content = DefDocCardToolbarExtension.Content.RegulationTitle(
                withNumber = false
            )
        ),
        importance = null,
        additionalFields = null,
        attachments = attachments,
        webLink = EdoExtensions.Config.WebLink(),
        linkedDocs = EdoExtensions.Config.LinkedDocs(),
        timeline = timeLine,
        stateButton = EdoExtensions.Config.StateButton(defaultButtonGroup, UInt.MAX_VALUE),
        messagePanel = when (val config = configuration.messagePanelDependencies) {
            Option.Disabled -> {
                null
            }

            is Option.Enabled -> {
                // The LiveData actions supplied by the caller are turned into Flows with asFlow,
                // because that is the form the message panel config takes.
                EdoExtensions.Config.MessagePanel(
                    writeMessageAction = config.extra.writeMessageAction.asFlow(),
                    setRecipientsAction = config.extra.setRecipientsAction.asFlow()
                )
            }
        }
    )
}

private fun createEdoExtensions(
    edoExtensionsConfigs: EdoExtensions.Configs<TrafficPoliceFineCard>
): EdoExtensions<TrafficPoliceFineCard> {
    // The second argument tells the extensions how to get the document from a card, here by
    // reading its rpDocument property.
    return EdoExtensions.create(
        TPFDocflowApiProviderParcelable(),
        { card: TrafficPoliceFineCard -> card.rpDocument },
        edoExtensionsConfigs
    )
}
