/*
 * Builds the fixed settings this document card hands to the shared document-card extensions: the
 * attachment viewer's allowed actions, the message panel, the state button and the timeline. The
 * message panel and the timeline both draw on the same MessagePanelDependencies, and the state
 * button and the timeline share one button group id.
 */
package ru.gardetra.sbis.calendar.docs.durv_document.edo_config

import androidx.lifecycle.asFlow
import java.util.EnumSet
import ru.gardetra.sbis.attachments.models.action.AttachmentActionType
import ru.gardetra.sbis.attachments.models.action.defaultViewerAllowedActions
import ru.gardetra.sbis.calendar.docs.durv_document.R
import ru.gardetra.sbis.calendar.docs.durv_document.data.MessagePanelDependencies
import ru.gardetra.sbis.edo.doc.card.extension.EdoExtensions
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.list.view.section.Options

/**
 * apply edits the set that defaultViewerAllowedActions yields and returns that same set, so
 * renaming and deleting become allowed and signing is removed.
 */
internal val viewerAllowedActions: EnumSet<AttachmentActionType> =
        defaultViewerAllowedActions
                .apply {
                    add(AttachmentActionType.RENAME)
                    add(AttachmentActionType.DELETE)
                    remove(AttachmentActionType.SIGN)
                }

/**
 * Both actions are turned into flows with asFlow, so the panel receives the values they emit.
 */
internal fun createMessagePanelConfig(messagePanelDependencies: MessagePanelDependencies): EdoExtensions.Config.MessagePanel =
        EdoExtensions.Config.MessagePanel(
                messagePanelDependencies.writeMessageAction.asFlow(),
                messagePanelDependencies.setRecipientsAction.asFlow(),
                true
        )

internal fun createStateButtonConfig(): EdoExtensions.Config.StateButton =
        EdoExtensions.Config.StateButton(
                buttonGroup = DocCardActionGroup(R.id.durv_document_state_button_group, 0),
                buttonPriority = UInt.MAX_VALUE
        )

internal fun <Doc : Any> createTimelineConfig(messagePanelDependencies: MessagePanelDependencies): EdoExtensions.Config.Timeline<Doc> =
        EdoExtensions.Config.Timeline(
                timelineButtonGroup = DocCardActionGroup(R.id.durv_document_state_button_group, 0),
                writeMessageButtonPriority = 0u,
                writeMessageClick = { _, _ -> messagePanelDependencies.writeMessageAction.call() },
                sectionOptions = Options(hasTopMargin = false, isSticky = false)
        )
