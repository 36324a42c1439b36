/*
 * Shows a document's subtasks as a doc-card list section, plus an action-panel button that scrolls
 * to that section. Each document change reads the subtask counter through getSubdocsCounter. The
 * counter then feeds updateAll, which fills the list, and updatePanelActions, which builds the
 * button. For a positive counter, updateAll runs the blocking controller load in updateItems on an
 * IO coroutine, and that method publishes the result to sections. A subscription to the
 * controller's dataRefreshed event re-runs updateAll for the current document. onCleared cancels
 * that subscription before it deactivates the controller.
 */
package ru.gardetra.sbis.tasks.registry.subdocs

import androidx.annotation.VisibleForTesting
import androidx.annotation.WorkerThread
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.launch
import ru.gardetra.sbis.design.buttons.base.models.counter.SbisButtonCounter
import ru.gardetra.sbis.design.buttons.base.models.icon.SbisButtonTextIcon
import ru.gardetra.sbis.design.buttons.button.models.SbisButtonModel
import ru.gardetra.sbis.design.counters.sbiscounter.InfoSbisCounterStyle
import ru.gardetra.sbis.design.theme.global_variables.Offset
import ru.gardetra.sbis.edo.common.decl.ui_host.UIHost
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtension
import ru.gardetra.sbis.edo.doc.card.extension.DocCardExtensionState
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionGroup
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelElement
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.DocCardActionPanelExtension
import ru.gardetra.sbis.edo.doc.card.extension.action_panel.createMutablePanelActionsFlow
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListExtension
import ru.gardetra.sbis.edo.doc.card.extension.list.DocCardListScroller
import ru.gardetra.sbis.edo.doc.card.extension.list.createDocCardBlockBottomSpacerSection
import ru.gardetra.sbis.edo.doc.card.extension.list.createMutableSectionsFlow
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.Options
import ru.gardetra.sbis.list.view.section.Section
import ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedSubtasksPreviewDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksPreviewDataSource
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksPreviewLoadParams
import ru.gardetra.sbis.mobile.tasks.registry.generated.SubtasksRegistryProvider
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.sabyfonts.SabyIcon
import ru.gardetra.sbis.tasks.feature.DocumentIds
import ru.gardetra.sbis.tasks.registry.subdocs.item.SubdocsHeaderItemViewHolderHelper
import ru.gardetra.sbis.tasks.registry.subdocs.item.SubdocsMoreItemViewHolderHelper
import ru.gardetra.sbis.tasks.registry.subdocs.item.SubdocsSectionHeaderItem
import ru.gardetra.sbis.tasks.registry.subdocs.item.SubdocsSectionMoreItem
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.DefaultTasksRegistryItemViewHolderHelper
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryItem
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel
import ru.gardetra.sbis.tasks.utils.toDocId

/**
 * Extension to show list of subdocuments at doc card.
 *
 * @property ids - document ids
 * @property res - resources
 * @property getSubdocsCounter - how to get counter from doc
 * @property listScroller - list scroller to scroll list to section header.
 *                          Panel action will not be shown without list scroller
 *
 * @property sections - doc card list content
 * @property panelActions - doc card action panel actions
 *
 * @see DocCardListExtension
 */
internal class SubdocsExtension<MODEL>(
    private val ids: DocumentIds,
    private val res: SubdocsResources = SubdocsResources(),
    private val getSubdocsCounter: (MODEL) -> Int,
    private val listScroller: DocCardListScroller? = null,
    isNewTasksTimelineLazy: Lazy<Boolean>
) : DocCardExtension<MODEL, Unit>(Unit),
    DocCardListExtension, DocCardActionPanelExtension {

    override val orderInList: Int = 201

    /**
     * Starts as the required placeholder and keeps it until updateAll publishes the first real
     * content.
     */
    override val sections: MutableStateFlow<List<Section>> = createMutableSectionsFlow(
        DocCardListExtension.requiredSectionsPlaceholder
    )

    /**
     * Written only by updatePanelActions, so the button and its counter change only on document
     * changes, not on controller refreshes.
     */
    override val panelActions: MutableStateFlow<List<DocCardActionPanelElement>> =
        createMutablePanelActionsFlow()

    /**
     * Read through the Lazy delegate, so the flag is computed on first access and reused
     * afterwards.
     */
    private val isNewTasksTimeline: Boolean by isNewTasksTimelineLazy
    /**
     * Although this is lazy, the subscription initializer at the bottom of the class touches it,
     * so the controller is created while the extension is being constructed.
     */
    private val controller: SubtasksPreviewDataSource by lazy {
        SubtasksRegistryProvider.instance()
            .createSubtasksPreviewDataSource(ids.toDocId())
    }
    /**
     * The flag is false only for the first load, so only that load asks the controller to sync
     * (the second load parameter is !isSyncPerformed). It is read and written only under the lock
     * in updateItems.
     */
    private var isSyncPerformed = false

    /**
     * Runs when the controller reports refreshed data. It rebuilds the list from the current
     * document and does nothing if no document has arrived yet. It does not touch panelActions.
     */
    private val dataRefreshedCallback = object : DataRefreshedSubtasksPreviewDataSourceCallback() {
        override fun onEvent() {
            val doc = document
            if (doc != null) {
                val integer = getSubdocsCounter(doc)
                updateAll(integer)
            }
        }
    }

    /**
     * A positive counter, for example 3, launches updateItems(3) on Dispatchers.IO. A counter of 0
     * or less synchronously replaces the content with one empty section, which clears the
     * placeholder and any earlier subtasks.
     */
    private val updateAll: (Int) -> Unit = { subdocsCounter: Int ->
        if (subdocsCounter > 0) viewModelScope.launch(Dispatchers.IO) { updateItems(subdocsCounter) }
        else sections.value = listOf(Section(emptyList()))
    }

    /**
     * Blocks on controller.load, so it must stay off the main thread. The lock on this makes
     * overlapping launches (a document change and a refresh at the same time) run one after
     * another, and whichever finishes last sets sections.value. The section is ordered header,
     * then subtasks, then the optional more button.
     */
    @WorkerThread
    private fun updateItems(subDocsCount: Int) = synchronized(this) {
        val controllerData = controller.load(SubtasksPreviewLoadParams(subDocsCount, !isSyncPerformed))
        isSyncPerformed = true

        val sectionList = ArrayList<Item<*, *>>()

        // Adds header for subtasks from controller
        uiHost?.also { uiHost ->
            sectionList.add(
                SubdocsSectionHeaderItem(
                    uiHost.screenContext.resources.getQuantityString(
                        res.headerPlural,
                        subDocsCount,
                        subDocsCount
                    ),
                    !isNewTasksTimeline
                ).let { item ->
                    Item(
                        data = item,
                        viewHolderHelper = SubdocsHeaderItemViewHolderHelper,
                        comparable = item,
                        options = Options(
                            isClickable = true
                        )
                    )
                }
            )
        }

        // Adds subtasks from controller
        controllerData.subtasks.forEach { subtaskModel ->
            sectionList.add(
                DefaultTasksRegistryItem(
                    id = subtaskModel.data.docId.uuid,
                    groupId = -1,
                    model = TasksRegistryItemCellModel(
                        docId = subtaskModel.data.docId,
                        activeEventUuid = subtaskModel.data.activeEventUuid,
                        url = subtaskModel.data.url,
                        edoData = subtaskModel.data.edoViewInfo,
                        image = subtaskModel.data.image,
                        description = subtaskModel.data.taskDescription,
                        descriptionFile = subtaskModel.data.taskDescriptionFile,
                        descriptionHighlight = subtaskModel.data.highlightTaskDescription,
                        subDescription = subtaskModel.data.taskSubDescription,
                        milestone = subtaskModel.data.linkedMilestone
                    )
                ).let { item ->
                    Item(
                        data = item,
                        viewHolderHelper = DefaultTasksRegistryItemViewHolderHelper(object : TasksRegistryItem.UserEvents {
                            // Only DefaultTasksRegistryItem clicks navigate, and only when the
                            // host fragment implements SubdocsExtensionNavigationListener;
                            // otherwise the click has no effect.
                            override fun onRegistryItemClick(item: TasksRegistryItem) {
                                (item as? DefaultTasksRegistryItem)?.let {
                                    (uiHost?.fragment as? SubdocsExtensionNavigationListener)?.onShowSubdoc(it.model.ids)
                                }
                            }

                            // Long clicks are deliberately ignored, even though the item is
                            // selectable.
                            override fun onRegistryItemLongClick(item: TasksRegistryItem) {
                                // ignore
                            }
                        }),
                        comparable = item,
                        options = Options(
                            isClickable = true,
                            isSelectable = true
                        )
                    )
                }
            )
        }

        // Adds more button, if controller provides it
        val hideBottom = controllerData.showFullButton == null && controllerData.subtasks.isNotEmpty()
        // hideBottom, computed just above, is true when the controller sends no full-list button
        // but at least one subtask; it picks the larger spacer offset below. The button is added
        // only if showFullButton is non-null.
        controllerData.showFullButton?.also { showFullButtonModel ->
            sectionList.add(
                SubdocsSectionMoreItem(title = showFullButtonModel.title).let { item ->
                    val title = FullSubdocsTitle(res.fullListTitle, subDocsCount)

                    // The title captures subDocsCount at build time, so the full-list screen shows
                    // the count from this load. The fragment factory is handed to the listener
                    // rather than created here.
                    Item(
                        data = item,
                        viewHolderHelper = SubdocsMoreItemViewHolderHelper,
                        comparable = item,
                        options = Options(
                            clickAction = {
                                (uiHost?.fragment as? SubdocsExtensionNavigationListener)
                                    ?.onShowAllSubdocsList(ids) { SubdocsHostFragment.newInstance(ids, title) }
                            },
                            isClickable = true
                        )
                    )
                }
            )
        }

        // Row dividers are drawn only when the new tasks timeline is off.
        val section = Section(
            items = sectionList,
            options = ru.gardetra.sbis.list.view.section.Options(
                hasTopMargin = true,
                hasDividers = !isNewTasksTimeline
            )
        )

        // With the new timeline and a non-empty list, a bottom spacer section follows, using
        // Offset.M when hideBottom is true and Offset.S otherwise. The list can be empty when no
        // uiHost is bound, the controller returns no subtasks and no button.
        sections.value = when {
            isNewTasksTimeline && sectionList.isNotEmpty() -> listOf(
                section,
                createDocCardBlockBottomSpacerSection(idInList, if (hideBottom) Offset.M else Offset.S, isTransparentBackground)
            )
            else -> listOf(section)
        }
    }

    /**
     * Publishes one grouped button when the counter is positive and a scroller was supplied.
     * Otherwise it publishes an empty list, which removes any earlier button.
     */
    private fun updatePanelActions(subDocsCount: Int) {
        // Copied into a local so the click lambda below captures it as non-null after the check.
        val listScroller = listScroller
        panelActions.value = when {
            subDocsCount > 0 && listScroller != null -> listOf(
                DocCardActionPanelElement.Grouped(
                    group = DocCardActionGroup(
                        id = res.buttonGroupId,
                        order = 0
                    ),
                    item = DocCardActionElement(
                        id = R.id.tasks_registry_subdocs_extension_state_button,
                        data = DocCardActionPanelElement.Grouped.GroupedData(
                            isPrimary = false,
                            extra = subDocsCount
                        ),
                        uiTransformer = { context, element ->
                            SbisButtonModel(
                                icon = SbisButtonTextIcon(icon = SabyIcon.Icon.tFTask),
                                counter = SbisButtonCounter(
                                    counter = subDocsCount,
                                    style = InfoSbisCounterStyle
                                ),
                                onClick = { element.click() }
                            )
                        },
                        onClick = {
                            sections.value
                                .getOrNull(0)
                                ?.items
                                ?.getOrNull(0)
                                ?.let { item ->
                                    if (item.data is SubdocsSectionHeaderItem) {
                                        // Scrolling happens only if the first item of the first
                                        // section is the header. That requires that updateItems
                                        // has already finished and that a uiHost was bound; on the
                                        // placeholder or an empty section the click does nothing.
                                        listScroller.scrollTo(item)
                                    }
                                }
                        }
                    ),
                    priority = 0
                )
            )
            else -> emptyList()
        }
    }

    /**
     * Disables the subscription first so no refresh can start updateAll after the controller is
     * deactivated. Nulling the field means a second call skips disable. The base class's onCleared
     * runs last.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    override fun onCleared() {
        subdocsDataRefreshedCallback?.disable()
        subdocsDataRefreshedCallback = null
        controller.deactivate()
        super.onCleared()
    }

    /**
     * This initializer runs during construction, in declaration order. It must stay below
     * dataRefreshedCallback, or it would subscribe a still-uninitialized value, and it forces the
     * lazy controller to be created here.
     */
    private var subdocsDataRefreshedCallback: Subscription? = controller.dataRefreshed().subscribe(dataRefreshedCallback)

    /**
     * oldDoc is ignored; both the list and the panel are recomputed from newDoc's counter on every
     * change.
     */
    override fun onDocChanged(oldDoc: MODEL?, newDoc: MODEL) {
        val counter = getSubdocsCounter(newDoc)
        updateAll(counter)
        updatePanelActions(counter)
    }

    /**
     * Does nothing here; updateItems and the click handlers read uiHost from the base class when
     * they run.
     */
    override fun bindUIHost(uiHost: UIHost) = Unit

    override fun onConfigChanged(oldConfig: Unit, newConfig: Unit) = Unit

    override fun onStateChanged(
        oldState: DocCardExtensionState<MODEL>,
        newState: DocCardExtensionState<MODEL>
    ) = Unit
}
