/*
 * Builds a document card component that shows an instruction in view mode. createComponent wires
 * in a read use case backed by the instructions controller. It also supplies an initial mode
 * provider that always returns View mode. The extension facades for that mode are built lazily
 * from common EDO extensions plus an instruction-specific extension, and the EDO extensions are
 * configured with the helper's message and recipient actions. The document type passes through
 * unchanged, since rpDocExtractor is the identity function in both places it is set.
 */
package ru.gardetra.sbis.instruction_card_edo.edo_config

import android.content.Context
import androidx.lifecycle.asFlow
import ru.gardetra.sbis.common.testing.ExcludeFromCoverageGenerated
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.DocCardComponent
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionFacade
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.attachment.AttachmentHeaderOptions
import ru.gardetra.sbis.edo.doc.card.extension.toolbar.DefDocCardToolbarExtension
import ru.gardetra.sbis.edo.doc.card.mode.DocCardMode
import ru.gardetra.sbis.edo.doc.card.mode.DocCardModeProvider
import ru.gardetra.sbis.edo.doc.card.use_case.DocCardReadUseCase
import ru.gardetra.sbis.instruction_card.R
import ru.gardetra.sbis.instruction_card_edo.ui.InstructionActionsHelper
import ru.gardetra.sbis.instructions.generated.InstructionsController
import ru.gardetra.sbis.list.view.section.Options
import java.util.UUID

/**
 * Компонент для отображения инструкци на РПД карточке.
 */
@ExcludeFromCoverageGenerated
internal class InstructionDocComponent(
    private val context: Context,
    private val helper: InstructionActionsHelper
) {

    /**
     * Created on first use, then reused as the API provider for every EdoExtensions set this
     * instance builds.
     */
    private val docflowApiContainer by lazy { InstructionDocflowApiContainer() }

    /**
     * Builds the facade for the instruction-specific extension. That facade constructs
     * InstructionDocExtension from this component's context and the config it is given.
     */
    private fun createCadresDocExtensionFacade(): DocCardExtensionFacade<RpDocument, InstructionDocExtension.Config, InstructionDocExtension> =
        DocCardExtensionFacade(
            config = InstructionDocExtension.Config(),
            extensionClass = InstructionDocExtension::class.java,
            null
        ) { _, extensionConfig -> InstructionDocExtension(context, extensionConfig) }

    /**
     * Конфиг панели сообщений.
     */
    private fun createMessagePanelConfig(helper: InstructionActionsHelper) =
        EdoExtensions.Config.MessagePanel(
            writeMessageAction = helper.writeMessageAction.asFlow(),
            setRecipientsAction = helper.setRecipientsAction.asFlow()
        )

    /**
     * Конфиг для кнопки переходов из журнала.
     */
    private fun createStateButtonConfig() =
        EdoExtensions.Config.StateButton(
            buttonGroup = DocCardActionGroup(R.id.instruction_card_state_button_group, 0),
            buttonPriority = STATE_BTN_BAG_COUNTER
        )

    /**
     * Конфиг для таймлайна журнала.
     */
    private fun createTimelineConfig(helper: InstructionActionsHelper) = EdoExtensions.Config.Timeline<RpDocument>(
        timelineButtonGroup = DocCardActionGroup(R.id.instruction_card_state_button_group, 0),
        writeMessageButtonPriority = 0u,
        writeMessageClick = { _, _ -> helper.writeMessageAction.call() },
        sectionOptions = Options(
            false,
            hasDividers = false
        )
    )

    /**
     * Returns an unevaluated Lazy, so the EDO extensions and their configs are only built when the
     * card first reads the facades. Each call to this method yields a new Lazy.
     */
    private fun createViewModeExtensionFacades(): Lazy<DocCardMode.View.ExtensionFacades<RpDocument>> =
        lazy {
            // Additional fields are turned off by passing null, and the attachment header is
            // disabled.
            val edoExtensions: EdoExtensions<RpDocument> = EdoExtensions.create(
                apiProvider = docflowApiContainer,
                rpDocExtractor = { it },
                configs = EdoExtensions.Configs(
                    toolbar = EdoExtensions.Config.Toolbar(DefDocCardToolbarExtension.Content.Executors()),
                    importance = EdoExtensions.Config.Importance(),
                    webLink = EdoExtensions.Config.WebLink(),
                    linkedDocs = EdoExtensions.Config.LinkedDocs(),
                    additionalFields = null,
                    attachments = EdoExtensions.Config.Attachments(
                        headerOptions = AttachmentHeaderOptions.Disable,
                    ),
                    timeline = createTimelineConfig(helper),
                    stateButton = createStateButtonConfig(),
                    messagePanel = createMessagePanelConfig(helper)
                )
            )

            // The instruction extension is added after the common EDO facades in the other list.
            val extensions = mutableListOf<DocCardExtensionFacade<RpDocument, *, out DocCardExtension<RpDocument, *>>>()
            extensions.addAll(edoExtensions.otherFacades)
            extensions += createCadresDocExtensionFacade()

            // The toolbar and message panel facades come straight from the EDO set. Everything
            // else goes in the combined list.
            DocCardMode.View.ExtensionFacades(
                toolbar = edoExtensions.toolbarExtensionFacade,
                messagePanel = edoExtensions.messagePanelExtensionFacade,
                other = extensions
            )
        }

    private companion object {

        /**
         * The state button gets the largest possible UInt priority, 4294967295, while the
         * timeline's write-message button uses 0.
         */
        private const val STATE_BTN_BAG_COUNTER = UInt.MAX_VALUE

    }

    /**
     * Создание компонента.
     */
    fun createComponent(
        uiHost: UIHost,
        docUuid: UUID,
        eventUuid: UUID?
    ): DocCardComponent<RpDocument> = run {
        // The controller singleton is fetched only when a read use case is first created. Any
        // later use cases from this call then reuse it.
        val controller by lazy { InstructionsController.instance() }

        // Each invocation builds a fresh InstructionReadUseCase for the same document and optional
        // event.
        val readFactory: () -> DocCardReadUseCase<RpDocument> = {
            InstructionReadUseCase(
                controller = controller,
                docUuid = docUuid,
                eventUuid = eventUuid
            )
        }
        DocCardComponent(
            uiHost = uiHost,
            initialModeProvider = object : DocCardModeProvider<RpDocument> {
                // Every call returns a new View mode with a new Lazy of extension facades. The
                // other two arguments are null.
                override suspend fun getDocCardMode(): DocCardMode<RpDocument> =
                    DocCardMode.View(
                        object : DocCardReadUseCase.Factory<RpDocument> {
                            // The suspend factory just delegates to readFactory, so creation does
                            // no suspending work of its own.
                            override suspend fun create() = readFactory()
                        },
                        null,
                        createViewModeExtensionFacades(),
                        null
                    )
            },
            rpDocExtractor = { it }
        )
    }
}
