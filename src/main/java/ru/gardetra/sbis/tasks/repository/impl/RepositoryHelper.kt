/*
 * Bridges refresh notifications from the generated task controllers to the Rx wrappers registered
 * in RxRepositoryHelper. Each subscribe method hands one of the callback objects below to a
 * controller's dataRefreshed() stream and keeps the returned Subscription in a field. When a
 * callback fires, it walks the wrappers from copyWrappers(), removes and skips disposed ones, and
 * picks wrappers by concrete class. It then asks shouldEmit with a key built from the event before
 * calling emit. A wrapper receives events only after the matching subscribe method has run, as
 * SidePanelRepositoryImpl does in its init block.
 */
package ru.gardetra.sbis.tasks.repository.impl

import java.util.HashMap

import ru.gardetra.sbis.document.repository.impl.RxRepositoryHelper
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskActionsCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskCardsCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskFoldersCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskGroupsCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskMilestonesCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTaskTabletSidePanelCallback
import ru.gardetra.sbis.tasks.generated.DataRefreshedTasksCountersCallback
import ru.gardetra.sbis.tasks.generated.TaskActions
import ru.gardetra.sbis.tasks.generated.TaskActionsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskActionsType
import ru.gardetra.sbis.tasks.generated.TaskCards
import ru.gardetra.sbis.tasks.generated.TaskCardsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskCardsCallbackType
import ru.gardetra.sbis.tasks.generated.TaskFolders
import ru.gardetra.sbis.tasks.generated.TaskFoldersCallbackData
import ru.gardetra.sbis.tasks.generated.TaskGroups
import ru.gardetra.sbis.tasks.generated.TaskGroupsCallbackData
import ru.gardetra.sbis.tasks.generated.TaskMilestones
import ru.gardetra.sbis.tasks.generated.TaskTabletSidePanel
import ru.gardetra.sbis.tasks.generated.TaskTabletSidePanelCallbackData
import ru.gardetra.sbis.tasks.generated.TasksCounters

/**
 * Класс для работы с контроллерами.
 */
object RepositoryHelper {
    /**
     * Holds the handle from the latest subscribe call for TaskCards; calling that subscribe method
     * again replaces it with the new handle, and the other fields below work the same way for
     * their controllers.
     */
    private var tasksSubscription: Subscription? = null
    private var foldersSubscription: Subscription? = null
    private var milestonesSubscription: Subscription? = null
    private var filtersSubscription: Subscription? = null
    private var sidePanelSubscription: Subscription? = null
    private var taskActionsSubscription: Subscription? = null
    private var tasksCountersSubscription: Subscription? = null

    /**
     * Handles TaskCards events, whose type decides which wrapper classes react. TO_LIST reaches
     * task list action wrappers, TO_CLOSED reaches document action wrappers, and TO_UPDATE reaches
     * single-task readers. TO_REFRESH and TO_UPDATE also reach task list and sub-document list
     * wrappers, while TO_DELETE and TO_ADDED reach only task list wrappers.
     */
    private val tasksDataRefreshedCallback = object : DataRefreshedTaskCardsCallback() {
        override fun onEvent(data: TaskCardsCallbackData) {
            // Every registered wrapper is checked; a disposed one is removed from
            // RxRepositoryHelper here and gets no event, so dead subscribers are pruned as events
            // arrive.
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                    return@forEach
                }
                // The else-if chain sends each wrapper through at most one branch, chosen by its
                // concrete class; wrappers of any other class ignore the event.
                if (wrapper is TasksListActionsRxControllerWrapper) {
                    when (data.type) {
                        TaskCardsCallbackType.TO_LIST -> wrapper.emit(false)
                        else -> {
                        }
                    }
                } else if (wrapper is DocumentActionsRxControllerWrapper) {
                    when (data.type) {
                        // singleOrNull yields a UUID only when exactly one document is listed:
                        // with zero or two UUIDs nothing is emitted, so a batch close never
                        // refreshes document action wrappers.
                        TaskCardsCallbackType.TO_CLOSED -> data.documentsForProcessing.singleOrNull()?.let { taskUuid ->
                            if (wrapper.shouldEmit(taskUuid)) {
                                wrapper.emit(false)
                            }
                        }
                        else -> {
                        }
                    }
                } else if (wrapper is TaskListRefreshRxControllerWrapper) {
                    data.apply {
                        // The wrapper is asked with the event's (ownerFace, tab) pair, and the
                        // event type is examined only if it accepts that pair.
                        if (wrapper.shouldEmit(ownerFace to tab)) {
                            when (type) {
                                // TO_REFRESH requires navigation to be set; a null value throws
                                // NullPointerException here, inside the callback.
                                TaskCardsCallbackType.TO_REFRESH -> wrapper.emit(navigation!!)
                                // Deletions and additions with an empty registryTasksForProcessing
                                // are dropped. The boolean passed along is false for deletions and
                                // true for additions, so one added task gives emit(true, [task]).
                                TaskCardsCallbackType.TO_DELETE -> registryTasksForProcessing.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        wrapper.emit(false, it)
                                    }
                                // Unlike TO_DELETE and TO_ADDED, TO_UPDATE emits even when the
                                // list is empty.
                                TaskCardsCallbackType.TO_UPDATE -> wrapper.emit(registryTasksForProcessing)
                                TaskCardsCallbackType.TO_ADDED -> registryTasksForProcessing.takeIf { it.isNotEmpty() }
                                    ?.let {
                                        wrapper.emit(true, it)
                                    }
                                else -> {
                                }
                            }
                        }
                    }
                } else if (wrapper is TaskReadRxControllerWrapper) {
                    when (data.type) {
                        // As with TO_CLOSED, only an update naming exactly one document reaches
                        // the reading wrapper, and only if its shouldEmit accepts that UUID.
                        TaskCardsCallbackType.TO_UPDATE -> data.documentsForProcessing.singleOrNull()
                            ?.let { taskUuid ->
                                if (wrapper.shouldEmit(taskUuid)) {
                                    wrapper.emit(false)
                                }
                            }
                        else -> {
                        }
                    }
                } else if (wrapper is SubDocsListRefreshRxControllerWrapper) {
                    data.apply {
                        // Sub-document lists are keyed by linkedDocument instead of ownerFace; an
                        // event without a linked document skips these wrappers entirely.
                        linkedDocument?.takeIf {
                            wrapper.shouldEmit(it to tab)
                        }?.let {
                            when (type) {
                                // The same non-null navigation requirement applies as for task
                                // lists; TO_DELETE and TO_ADDED are not forwarded to sub-document
                                // lists.
                                TaskCardsCallbackType.TO_REFRESH -> wrapper.emit(navigation!!)
                                TaskCardsCallbackType.TO_UPDATE -> wrapper.emit(registryTasksForProcessing)
                                else -> {
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    /**
     * Folder events make every live folder list wrapper whose shouldEmit accepts the event's
     * (ownerFace, tab) pair call emit(false); nothing else in the data is read.
     */
    private val foldersDataRefreshCallback = object : DataRefreshedTaskFoldersCallback() {
        override fun onEvent(data: TaskFoldersCallbackData) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                    return@forEach
                }
                if (wrapper is FoldersListRefreshRxControllerWrapper) {
                    data.apply {
                        if (wrapper.shouldEmit(ownerFace to tab)) {
                            wrapper.emit(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Counter events carry a string map, and the whole map is handed to shouldEmit, so each
     * counters wrapper decides from its contents whether to reload.
     */
    private val tasksCountersDataRefreshedCallback = object : DataRefreshedTasksCountersCallback() {
        override fun onEvent(data: HashMap<String, String>) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                    return@forEach
                }
                if (wrapper is TasksCountersListRefreshRxControllerWrapper) {
                    data.apply {
                        if (wrapper.shouldEmit(this)) {
                            wrapper.emit(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * Milestone events carry no data, so shouldEmit gets Unit and the wrapper alone decides; every
     * live milestone list wrapper is asked.
     */
    private val milestonesDataRefreshedCallback = object : DataRefreshedTaskMilestonesCallback() {
        override fun onEvent() {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                    return@forEach
                }
                if (wrapper is MilestonesListRefreshRxControllerWrapper) {
                    if (wrapper.shouldEmit(Unit)) {
                        wrapper.emit(false)
                    }
                }
            }
        }
    }

    /**
     * Group events are routed to filter list wrappers by the same (ownerFace, tab) key that task
     * and folder lists use.
     */
    private val filtersDataRefreshCallback = object : DataRefreshedTaskGroupsCallback() {
        override fun onEvent(data: TaskGroupsCallbackData) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                    return@forEach
                }
                if (wrapper is FiltersListRefreshRxControllerWrapper) {
                    data.apply {
                        if (wrapper.shouldEmit(ownerFace to tab)) {
                            wrapper.emit(false)
                        }
                    }
                }
            }
        }
    }

    /**
     * The side panel event data is not read. SidePanelListRefreshRxControllerWrapper.shouldEmit
     * always returns true, so every live side panel wrapper reloads.
     */
    private val sidePanelDataRefreshedCallback = object : DataRefreshedTaskTabletSidePanelCallback() {
        override fun onEvent(data: TaskTabletSidePanelCallbackData) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                    return@forEach
                }
                if (wrapper is SidePanelListRefreshRxControllerWrapper) {
                    if (wrapper.shouldEmit(Unit)) {
                        wrapper.emit(false)
                    }
                }
            }
        }
    }

    /**
     * Action events are split by type: CHANGED_REASSIGN goes to reassignment wrappers and
     * CHANGED_PROCESSING_BUTTON to processing button wrappers, both keyed by the event's
     * ownerFace. Other types are ignored.
     */
    private val taskActionsDataRefreshCallback = object : DataRefreshedTaskActionsCallback() {
        override fun onEvent(data: TaskActionsCallbackData) {
            RxRepositoryHelper.copyWrappers().forEach { wrapper ->
                if (wrapper.isDisposed) {
                    RxRepositoryHelper.removeWrapper(wrapper)
                    return@forEach
                }
                if (wrapper is ReassignsRxControllerWrapper) {
                    when (data.type) {
                        TaskActionsType.CHANGED_REASSIGN -> {
                            if (wrapper.shouldEmit(data.ownerFace)) {
                                wrapper.emit(false)
                            }
                        }
                        else -> {
                        }
                    }
                } else if (wrapper is ProcessButtonInfoRxControllerWrapper) {
                    when (data.type) {
                        TaskActionsType.CHANGED_PROCESSING_BUTTON -> {
                            if (wrapper.shouldEmit(data.ownerFace)) {
                                wrapper.emit(false)
                            }
                        }
                        else -> {
                        }
                    }
                }
            }
        }
    }

    /**
     * Подписка на **TaskCards**.
     */
    fun subscribeTasksDataRefreshedCallback() {
        // Until this runs, TaskCards changes reach no wrapper; the same callback object is passed
        // on every call, while the stored Subscription is replaced.
        tasksSubscription = TaskCards.instance().dataRefreshed().subscribe(tasksDataRefreshedCallback)
    }

    /**
     * Подписка на **TasksCounters**.
     */
    fun subscribeTasksCountersDataRefreshedCallback() {
        tasksCountersSubscription = TasksCounters.instance().dataRefreshed().subscribe(tasksCountersDataRefreshedCallback)
    }

    /**
     * Подписка на **TaskFolders**.
     */
    fun subscribeFoldersDataRefreshedCallback() {
        foldersSubscription = TaskFolders.instance().dataRefreshed().subscribe(foldersDataRefreshCallback)
    }

    /**
     * Подписка на **TaskMilestones**.
     */
    fun subscribeMilestonesDataRefreshedCallback() {
        milestonesSubscription = TaskMilestones.instance().dataRefreshed().subscribe(milestonesDataRefreshedCallback)
    }

    /**
     * Подписка на **TaskGroups**.
     */
    fun subscribeFiltersDataRefreshedCallback() {
        filtersSubscription = TaskGroups.instance().dataRefreshed().subscribe(filtersDataRefreshCallback)
    }

    /**
     * Подписка на **TaskTabletSidePanel**.
     */
    fun subscribeSidePanelDataRefreshedCallback() {
        sidePanelSubscription = TaskTabletSidePanel.instance().dataRefreshed().subscribe(sidePanelDataRefreshedCallback)
    }

    /**
     * Подписка на **TaskActions**.
     */
    fun subscribeTaskActionsDataRefreshedCallback() {
        // ReassignsRxControllerWrapper and ProcessButtonInfoRxControllerWrapper instances get
        // their change events only once this has been called.
        taskActionsSubscription = TaskActions.instance().dataRefreshed().subscribe(taskActionsDataRefreshCallback)
    }
}
