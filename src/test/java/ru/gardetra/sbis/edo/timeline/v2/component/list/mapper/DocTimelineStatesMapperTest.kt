/*
 * Tests how DocTimelineStatesMapper and the flatten extension treat an approval group inside a
 * TlState. The first test runs a full map call on a list that holds only one group, so nothing
 * follows it, and expects no UI states. The second test calls flatten on its own, with a group
 * that has no states, and expects the group back as the only element. The mapper is built once per
 * test instance, and neither test uses messages, attachments or click handling.
 */
package ru.gardetra.sbis.edo.timeline.v2.component.list.mapper

import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.attachments.decl.mapper.AttachmentRegisterModelMapper
import ru.gardetra.sbis.design.theme.global_variables.TextColor
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineApprovalsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineAttachmentsClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineMessagesToggleClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelinePassageComponentStarter
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineReassignmentsChainClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.clicks.DocTimelineStateByPassageClickHandler
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.event.DocTimelineEventDetailsOpener
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.shared.DocTimelineItemBackground
import ru.gardetra.sbis.edo.timeline.v2.component.list.items.state.DocTimelineUiState
import ru.gardetra.sbis.edo.timeline.v2.flatten
import ru.gardetra.sbis.mobile.docflow.generated.TlApprovalGroup
import ru.gardetra.sbis.mobile.docflow.generated.TlState
import ru.gardetra.sbis.mobile.docflow.generated.TlStateByExecutor
import ru.gardetra.sbis.plugin_manager.FeatureStandIns.Companion.standIn
import ru.gardetra.sbis.richtext.converter.RichTextConverter

/**
 * Состояния события в ленте документа: группа согласований, за которой нет состояния исполнителя,
 * пропускается, а группа без состояний раскрывается только в саму группу.
 */
class DocTimelineStatesMapperTest {

    /**
     * Only the constructor's dependencies are supplied, with an empty booleanPropertiesMap and a
     * null messagesMapper; nothing below triggers a click, an attachment or a message, so none of
     * the handlers are called.
     */
    private val mapper = DocTimelineStatesMapper(
        booleanPropertiesMap = mutableMapOf(),
        messagesMapper = null,
        attachmentRegisterModelMapper = standIn(AttachmentRegisterModelMapper::class.java),
        richTextConverter = standIn(RichTextConverter::class.java),
        passageComponentStarter = standIn(DocTimelinePassageComponentStarter::class.java),
        attachmentsClickHandler = standIn(DocTimelineAttachmentsClickHandler::class.java),
        messagesToggleClickHandler = standIn(DocTimelineMessagesToggleClickHandler::class.java),
        reassignmentsChainClickHandler = standIn(DocTimelineReassignmentsChainClickHandler::class.java),
        approvalsChainClickHandler = standIn(DocTimelineApprovalsChainClickHandler::class.java),
        stateByPassageClickHandler = standIn(DocTimelineStateByPassageClickHandler::class.java),
        eventDetailsOpener = standIn(DocTimelineEventDetailsOpener::class.java)
    )

    /**
     * JUnit fails the test after ten seconds instead of waiting forever if map never returns for
     * this input.
     */
    @Test(timeout = 10_000)
    fun `a last approval group with no executor state after it is skipped`() {
        // The group holds one executor state with a random uuid, and no further TlState follows it
        // in the list.
        val group = TlApprovalGroup(states = arrayListOf(TlStateByExecutor(uuid = UUID.randomUUID())))

        // The other arguments are neutral: event index 0, no cloud id, no indexes of events or
        // states with messages, and the LIBRARY background.
        val states = mapper.map(
            states = listOf(TlState().apply { setValue(group) }),
            approvalRequestTextColor = TextColor.DEFAULT,
            eventListIndex = 0,
            eventCloudId = null,
            lastEventWithMessagesIndex = null,
            lastStateWithMessagesIndex = null,
            itemBackground = DocTimelineItemBackground.LIBRARY
        )

        // The group is the last element and has no executor state after it, so the mapper emits
        // nothing for it and the result is empty.
        assertEquals(emptyList<DocTimelineUiState>(), states)
    }

    @Test
    fun `an approval group without states flattens to the group alone`() {
        // Built with default arguments, so the group has no states of its own to expand.
        val group = TlApprovalGroup()

        // flatten of a one-element list yields just the group, because an empty group adds no
        // nested states after itself.
        assertEquals(listOf(group), listOf(TlState().apply { setValue(group) }).flatten())
    }
}
