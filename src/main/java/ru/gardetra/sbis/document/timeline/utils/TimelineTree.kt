/*
 * Keeps timeline data either as a two-level tree (header nodes holding phase nodes, each phase
 * holding messages) or as a flat list of messages, and turns it into one mixed list of display
 * items. Callers build the tree with addRootNode and addNode, or fill it with addFlatList, then
 * call assignListeners so headers, phases, messages and attachments get click closures. getSheet
 * produces the list to render. toCollapse, toExpand and the expand methods change flags on the
 * shared header and phase objects, and getSheet reads those flags. merge copies those flags from
 * the old data onto freshly loaded data before adopting it.
 */
package ru.gardetra.sbis.document.timeline.utils

import androidx.annotation.Px
import java.util.UUID
import ru.gardetra.sbis.design.cloud_view.content.attachments.AttachmentClickListener
import ru.gardetra.sbis.design.cloud_view.content.attachments.model.MessageAttachment
import ru.gardetra.sbis.design.cloud_view.listener.AuthorClickListener
import ru.gardetra.sbis.design.cloud_view.model.AttachmentCloudContent
import ru.gardetra.sbis.design.cloud_view.model.CloudViewData
import ru.gardetra.sbis.design.cloud_view.model.PersonModel
import ru.gardetra.sbis.document.timeline.data.GroupTimelineSubHeaderItem
import ru.gardetra.sbis.document.timeline.data.TimelineHeaderItem
import ru.gardetra.sbis.document.timeline.data.TimelineMessageAttachment
import ru.gardetra.sbis.document.timeline.data.TimelineMessageItem
import ru.gardetra.sbis.document.timeline.data.TimelinePersonModel
import ru.gardetra.sbis.document.timeline.data.TimelinePhase
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseBottomItem
import ru.gardetra.sbis.document.timeline.data.TimelinePhaseTopItem
import ru.gardetra.sbis.task_common.data.FaceType
import ru.gardetra.sbis.task_common.data.FileInfo

/**
 * treeData takes priority: getSheet and assignListeners fall back to flatData only when treeData
 * is empty. attachmentPreviewSize is passed unchanged to every phase bottom item that is built.
 */
class TimelineTree(
    private val treeData: MutableList<TimelineNode<TimelineHeaderItem, TimelinePhase>> = mutableListOf(),
    private val flatData: MutableList<TimelineMessageItem> = mutableListOf(),
    @Px
    val attachmentPreviewSize: Int
) {

    private fun addMessage(list: MutableList<Any>, item: TimelineMessageItem) {
        list.add(item)
    }

    /**
     * Emits an expanded phase in a fixed order: top item, each message, separator, bottom item.
     * Messages therefore always sit between the phase's own top and bottom rows.
     */
    private fun addMessagesToSplitPhase(list: MutableList<Any>, node: TimelineNode<TimelinePhase, TimelineMessageItem>) {
        if (TimelinePhaseTopItem.isNotBlankItem(node.data)) {
            list.add(TimelinePhaseTopItem.getInstance(node.data))
        }
        node.children.forEach {
            addMessage(list, it)
        }
        // The separator is added even when both the top and bottom items are blank, so every
        // expanded phase ends with one.
        list.add(node.data.separatorDecoration)
        if (TimelinePhaseBottomItem.isNotBlankItem(node.data)) {
            list.add(TimelinePhaseBottomItem.getInstance(node.data, attachmentPreviewSize))
        }
    }

    /**
     * A phase whose messages are hidden contributes only its non-blank top and bottom items, with
     * no messages and no separator.
     */
    private fun addPhaseItems(list: MutableList<Any>, phase: TimelinePhase) {
        if (TimelinePhaseTopItem.isNotBlankItem(phase)) {
            list.add(TimelinePhaseTopItem.getInstance(phase))
        }
        if (TimelinePhaseBottomItem.isNotBlankItem(phase)) {
            list.add(TimelinePhaseBottomItem.getInstance(phase, attachmentPreviewSize))
        }
    }

    /**
     * The whole string must match. Only version 3 or 4 layouts pass, and the variant character
     * accepts only 8, 9 or lowercase a or b. Null or blank input returns false before the regex is
     * built.
     */
    private fun String?.isUUID(): Boolean {
        val pattern = "[0-9a-fA-F]{8}-[0-9a-fA-F]{4}-[34][0-9a-fA-F]{3}-[89ab][0-9a-fA-F]{3}-[0-9a-fA-F]{12}"
        return !this.isNullOrBlank() && this!!.matches(Regex(pattern))
    }

    /**
     * Attaches author and attachment click handlers to one message. Every closure captures the
     * caller's callbacks.
     */
    private fun setMessageListeners(
        item: TimelineMessageItem,
        onSenderClick: (UUID) -> Unit,
        onMessageContentClick: (eventId: String) -> Unit,
        onPersonClick: (uuid: String, photoUrl: String?, type: FaceType?) -> Unit,
        onAttachmentClick: (sourceList: List<FileInfo>, position: Int) -> Unit
    ) {
        when (item) {
            is TimelineMessageItem.Simple -> {
                item.messageContentClickAction = { onMessageContentClick(item.dialogUuid) }
                // The author is cast to TimelinePersonModel, so any other author type throws
                // ClassCastException here.
                item.authorClickHandler = if ((item.author as TimelinePersonModel).isMe) {
                    // Captures the content action just assigned, so tapping your own name behaves
                    // like tapping the message content.
                    val routeToMessageContentClick = item.messageContentClickAction
                    object : AuthorClickListener {
                        override fun onAvatarClicked(model: PersonModel) {
                            model as TimelinePersonModel
                            onPersonClick(model.uuid, model.personData.photoUrl, model.type)
                        }

                        override fun onNameClicked(model: PersonModel) {
                            routeToMessageContentClick!!.invoke()
                        }
                    }
                } else {
                    object : AuthorClickListener {
                        override fun onAvatarClicked(model: PersonModel) {
                            model as TimelinePersonModel
                            onPersonClick(model.uuid, model.personData.photoUrl, model.type)
                        }

                        override fun onNameClicked(model: PersonModel) {
                            // UUID.fromString throws IllegalArgumentException if the person's uuid
                            // is not in UUID form. Unlike the header and phase handlers, no isUUID
                            // check guards this call.
                            onSenderClick(UUID.fromString((model as TimelinePersonModel).uuid))
                        }
                    }
                }
            }
            is TimelineMessageItem.Broadcast -> item.authorClickHandler = object : AuthorClickListener {
                override fun onAvatarClicked(model: PersonModel) {
                    onPersonClick((model as TimelinePersonModel).uuid, model.personData.photoUrl, model.type)
                }

                // Name taps on broadcast messages are ignored on purpose by this empty override.
                override fun onNameClicked(model: PersonModel) {
                }
            }
        }
        val content = item.data.content
        // Only the first element is tested. Every element is then cast, so the content must
        // consist entirely of attachments whenever the first one is an attachment.
        if (content.firstOrNull() is AttachmentCloudContent) {
            val allDocsContent = content.map {
                ((it as AttachmentCloudContent).attachment as TimelineMessageAttachment).source
            }
            // Each listener captures its own index and the shared source list. For example,
            // tapping the third of three attachments calls onAttachmentClick(list, 2).
            for (i in content.indices) {
                (content[i] as AttachmentCloudContent).listener = object : AttachmentClickListener {
                    override fun onAttachmentClicked(attachment: MessageAttachment, data: CloudViewData) {
                        onAttachmentClick(allDocsContent, i)
                    }
                }
            }
        }
    }

    /**
     * Marks the header collapsed, hides the toggle on its last phase and hides the messages of its
     * phases, then rebuilds the whole sheet.
     */
    private fun toCollapse(index: Int): List<Any> {
        treeData[index].let { node ->
            node.data.isExpanded = false
            // last() throws NoSuchElementException if the header has no phases.
            node.children.last().requestToShowCollapseToggle(false)
            (if (node.data.subHeaderItemBuilder is GroupTimelineSubHeaderItem.Builder) node.children.dropLast(1) else node.children).forEach {
                it.isMessageShown = false
            }
        }
        return getSheet()
    }

    /**
     * Mirrors toCollapse. It also marks the last phase's comment as expanded so it opens fully.
     */
    private fun toExpand(index: Int): List<Any> {
        treeData[index].let { node ->
            node.data.isExpanded = true
            node.children.last().requestToShowCollapseToggle(true)
            node.children.last().isCommentExpanded = true
            (if (node.data.subHeaderItemBuilder is GroupTimelineSubHeaderItem.Builder) node.children.dropLast(1) else node.children).forEach {
                it.isMessageShown = true
            }
        }
        return getSheet()
    }


    /**
     * Replaces the contents rather than appending to them.
     */
    fun addFlatList(list: List<TimelineMessageItem>) {
        flatData.clear()
        flatData.addAll(list)
    }

    /**
     * Phases always attach to the most recently added root, so addRootNode must be called first.
     * Otherwise check throws IllegalStateException.
     */
    fun addNode(node: TimelineNode<TimelinePhase, TimelineMessageItem>) {
        check(treeData.isNotEmpty()) { "Cannot addNode " +
                "sub item ${TimelinePhase::class.java.canonicalName} when parents list is empty" }
        treeData.last().addChildNode(node)
    }

    fun addRootNode(node: TimelineNode<TimelineHeaderItem, TimelinePhase>) {
        treeData.add(node)
    }

    /**
     * Returns this for chaining. Header and phase closures capture the header's position in
     * treeData and call toCollapse or toExpand on this instance.
     */
    fun assignListeners(
        onCollapse: (List<Any>) -> Unit,
        onPersonClick: (uuid: String, photoUrl: String?, type: FaceType?) -> Unit,
        onAttachmentClick: (sourceList: List<FileInfo>, position: Int) -> Unit,
        onPhaseMessageClick: (id: Long, eventId: Long) -> Unit,
        onPassageLongClick: (eventId: Long) -> Unit,
        onSenderClick: (uuid: UUID) -> Unit,
        onMessageContentClick: (eventId: String) -> Unit
    ): TimelineTree {
        if (treeData.isNotEmpty()) {
            treeData.forEachIndexed { index, node -> // for header item
                node.data.let { header ->
                    if (header.subHeaderItemBuilder != null) {
                        // Toggles the header between expanded and collapsed state
                        header.clickAction = {
                            onCollapse(if (header.isExpanded) toCollapse(index) else toExpand(index))
                        }
                        // Taps on the author are dropped unless authorUuid has UUID form.
                        header.personClickAction = {
                            if (header.authorUuid.isUUID()) {
                                onPersonClick(header.authorUuid, header.authorPhoto?.photoUrl, header.authorType)
                            }
                        }
                        // The sub-header row shares the header's toggle, so tapping either one
                        // flips the same state.
                        header.subHeaderItemBuilder?.setClickAction(header.clickAction)
                    }
                    // Long press only reports while collapsed. It uses the last child's eventId
                    // when that is non-null, otherwise the header's own eventId.
                    header.longClickAction = {
                        if (!header.isExpanded) {
                            onPassageLongClick(node.lastChild?.eventId ?: header.eventId)
                        }
                    }
                }
                node.childNodes.forEach { // for phases
                    it.data.let { phase ->
                        phase.collapseClickAction = { onCollapse(toCollapse(index)) }
                        phase.personClickAction = {
                            if (phase.persons.executorUuid.isUUID()) {
                                onPersonClick(phase.persons.executorUuid, null, phase.persons.executorType)
                            }
                        }
                        // The id and eventId pair is the same key that
                        // expandOrCollapsePhaseMessageList and expandPhaseMessageList match on.
                        phase.messageClickAction = { onPhaseMessageClick(phase.id, phase.eventId) }
                        phase.passageLongClickAction = { onPassageLongClick(phase.eventId) }
                    }
                    it.children.forEach { // for messages
                        setMessageListeners(it, onSenderClick, onMessageContentClick, onPersonClick, onAttachmentClick)
                    }
                }
            }
        } else if (flatData.isNotEmpty()) {
            flatData.forEach {
                setMessageListeners(it, onSenderClick, onMessageContentClick, onPersonClick, onAttachmentClick)
            }
        }
        return this
    }

    /**
     * Flips isMessageShown on every phase, across all headers, whose id and eventId both match. It
     * does not rebuild the sheet, so getSheet must be called afterwards.
     */
    fun expandOrCollapsePhaseMessageList(id: Long, eventId: Long) {
        treeData.forEach { node ->
            node.childNodes.forEach {
                if (it.data.id == id && eventId == it.data.eventId) {
                    it.data.isMessageShown = !it.data.isMessageShown
                }
            }
        }
    }

    /**
     * Like the toggle above but only sets the flag to true, so repeating the call changes nothing.
     */
    fun expandPhaseMessageList(id: Long, eventId: Long) {
        treeData.forEach { node ->
            node.childNodes.forEach {
                if (it.data.id == id && eventId == it.data.eventId) {
                    it.data.isMessageShown = true
                }
            }
        }
    }

    /**
     * Returns the internal mutable list itself, so changes made by the caller alter this tree.
     */
    fun getRootNodes() = treeData

    /**
     * Example: an expanded header with phase A (messages shown) and phase B (hidden) yields
     * [header, A top, A messages, A separator, A bottom, B top, B bottom]. A collapsed header with
     * a group builder yields [header, sub-header, last phase's items].
     */
    fun getSheet(): List<Any> {
        val list = mutableListOf<Any>()
        if (treeData.isNotEmpty()) {
            for (i in treeData.indices) {
                treeData[i].let { node ->
                    val builder = node.data.subHeaderItemBuilder
                    // A blank header is skipped, but its phases are still processed below.
                    if (node.data.isNotBlankItem) {
                        list.add(node.data)
                        // The sub-header row appears only while collapsed.
                        if (builder != null && !node.data.isExpanded) {
                            list.add(builder.build())
                        }
                    }
                    if (node.data.isExpanded) {
                        for (item in node.childNodes) {
                            if (item.data.isMessageShown) {
                                addMessagesToSplitPhase(list, item)
                            } else {
                                addPhaseItems(list, item.data)
                            }
                        }
                    } else if (builder is GroupTimelineSubHeaderItem.Builder || builder == null) {
                        // A collapsed header shows only its last phase, and only when its builder
                        // is a group builder or null. Any other builder shows just the header and
                        // sub-header.
                        node.childNodes.lastOrNull()?.let { item ->
                            if (item.data.isMessageShown) {
                                addMessagesToSplitPhase(list, item)
                            } else {
                                addPhaseItems(list, item.data)
                            }
                        }
                    }
                }
            }
        } else if (flatData.isNotEmpty()) {
            flatData.forEach {
                addMessage(list, it)
            }
        }
        return list
    }

    fun isEmpty(): Boolean {
        return treeData.isEmpty() && flatData.isEmpty()
    }

    /**
     * Copies UI state from the current data onto the incoming tree, then adopts the incoming data
     * and returns this same instance.
     */
    fun merge(tree: TimelineTree, currentUserUuid: String): TimelineTree {
        // When empty, the incoming data is taken first so the size check below matches and the
        // state copy runs against that same data.
        if (isEmpty()) {
            treeData.addAll(tree.treeData)
            flatData.addAll(tree.flatData)
        }
        // State moves by position, so it is transferred only when both trees have the same number
        // of headers.
        if (treeData.size == tree.treeData.size) {
            tree.treeData.forEachIndexed { index, node ->
                with(treeData[index]) {
                    // Copies the old expanded flag onto the new header.
                    node.data.isExpanded = data.isExpanded
                    // Store messageShown flag for phases
                    node.childNodes.forEachIndexed { indexPh, nodePh ->
                        nodePh.data.isMessageShown =
                            nodePh.children.firstOrNull { (it as? TimelineMessageItem.Simple)?.dialogUuid == currentUserUuid } != null ||
                                    getChild(indexPh).isMessageShown
                    }
                    // Store isCommentExpanded and isCollapseToggleShown flags for phases
                    node.childNodes.forEachIndexed { indexPh, nodePh ->
                        nodePh.data.isCommentExpanded = getChild(indexPh).isCommentExpanded
                        // Carries the toggle visibility over, so a collapsed header keeps its
                        // hidden toggle after reload.
                        nodePh.data.requestToShowCollapseToggle(getChild(indexPh).isCollapseToggleShown)
                    }
                }
            }
        }
        // The contents are replaced in place, so a list obtained earlier from getRootNodes sees
        // the new nodes.
        treeData.clear()
        treeData.addAll(tree.treeData)
        flatData.clear()
        flatData.addAll(tree.flatData)
        return this
    }
}
