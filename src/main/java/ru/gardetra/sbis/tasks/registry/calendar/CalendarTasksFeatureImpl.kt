/*
 * Builds a task card for the calendar that can be swiped, and keeps it filled from a task
 * visit-card data source. createView puts a cell view inside a SwipeableLayout and optionally
 * recolours the cell. It then starts a callbackFlow that loads the card once with sync, and loads
 * it again without sync on refresh events and on sync events that carry an error. Results are
 * applied on the main dispatcher, either to the cell or to the error handler. The flow lives in
 * viewLifecycleScope, and cancelling that scope unsubscribes and deactivates the data source.
 * createFragment returns a new host fragment.
 */
package ru.gardetra.sbis.tasks.registry.calendar

import android.content.Context
import android.view.View
import android.view.ViewGroup
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.channels.awaitClose
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.launchIn
import kotlinx.coroutines.flow.onEach
import ru.gardetra.sbis.design.theme.global_variables.BorderRadius
import ru.gardetra.sbis.design.utils.ThemeUtil
import ru.gardetra.sbis.mobile.tasks.registry.generated.DataRefreshedTaskVisitCardDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.registry.generated.DataSyncedTaskVisitCardDataSourceCallback
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardDataSyncedModel
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardException
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskCardStubType
import ru.gardetra.sbis.mobile.tasks.registry.generated.TaskVisitCardDataSource
import ru.gardetra.sbis.swipeablelayout.SwipeableLayout
import ru.gardetra.sbis.swipeablelayout.api.SwipeItemDismissType
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableLayoutBindingUtils
import ru.gardetra.sbis.swipeablelayout.swipeablevm.SwipeableVm
import ru.gardetra.sbis.swipeablelayout.util.SwipeMenuItemFactory
import ru.gardetra.sbis.tasks.feature.CalendarTasksFeature
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryCellView
import ru.gardetra.sbis.tasks.registry.variation.list.cell.TasksRegistryItemCellModel
import ru.gardetra.sbis.tasks.utils.toDocId
import ru.gardetra.sbis.swipeable_layout.R as SwipeableR

internal object CalendarTasksFeatureImpl : CalendarTasksFeature {

    override fun createView(
        ids: CalendarTasksFeature.ViewIds,
        context: Context,
        viewLifecycleScope: CoroutineScope,
        handlers: CalendarTasksFeature.ViewHandlers,
        viewCustomization: CalendarTasksFeature.ViewCustomization?
    ): View {
        val swipeableLayout = SwipeableLayout(context).apply {
            id = R.id.tasks_registry_calendar_visit_card_container
            setCornerRadius(BorderRadius.XS)
            // The swipe setup depends on whether onDeleteClick is exactly the
            // DEFAULT_CREATE_VIEW_ON_DELETE constant: that value gives a locked card with no menu,
            // and any other handler gives a delete menu item.
            SwipeableLayoutBindingUtils.setSwipeableViewModel(
                this,
                if (handlers.onDeleteClick == CalendarTasksFeature.ViewHandlers.DEFAULT_CREATE_VIEW_ON_DELETE) {
                    // Locked dismissal plus isDragLocked means the card cannot be swiped.
                    SwipeableVm(
                        id = ids.ids.toString(),
                        dismissType = SwipeItemDismissType.LOCKED,
                        isDragLocked = true
                    )
                } else {
                    SwipeableVm(
                        id = ids.ids.toString(),
                        swipeMenu = listOf(
                            SwipeMenuItemFactory.createDeleteItem(SwipeableR.string.design_swipe_menu_label_remove) {
                                // The delete item passes the same ids that the card was built for
                                // back to the handler.
                                handlers.onDeleteClick(ids)
                            }
                        ),
                        dismissType = SwipeItemDismissType.NONE,
                        isDragLocked = false
                    )
                }
            )
        }

        // A tap anywhere on the cell goes to onCardClick. The cell is the only child of the
        // swipeable layout, at full width and content height.
        val cellView = TasksRegistryCellView(context).apply {
            setOnClickListener {
                handlers.onCardClick(ids)
            }
            swipeableLayout.addView(
                this@apply,
                ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)
            )
        }
        // Кастомизация бэкграунда
        if (viewCustomization != null) {
            // Only the cell is recoloured, not the outer layout. A theme attribute, a colour
            // resource and a raw colour int are each applied in their own way.
            viewCustomization.background.let { color ->
                when (color) {
                    is CalendarTasksFeature.ViewCustomization.Color.Attr -> {
                        // The attribute is resolved against the theme of the given context, so the
                        // same attribute can give different colours under different themes.
                        cellView.setBackgroundColor(ThemeUtil.getThemeColorInt(context, color.attr))
                    }
                    is CalendarTasksFeature.ViewCustomization.Color.Res -> {
                        cellView.setBackgroundResource(color.resId)
                    }
                    is CalendarTasksFeature.ViewCustomization.Color.Value -> {
                        cellView.setBackgroundColor(color.color)
                    }
                }
            }
        }
        // The producer block runs on Dispatchers.IO because of the flowOn that follows, and it
        // creates its own data source for each view.
        callbackFlow {
            TaskCardProvider.instance().createTaskVisitCardDataSource(
                ids.ids.toDocId(),
                ids.activeEventId
            ).let { dataSource ->
                val dataSyncedSubscription = dataSource.dataSynced().subscribe(
                    object : DataSyncedTaskVisitCardDataSourceCallback() {
                        override fun onEvent(data: TaskCardDataSyncedModel) {
                            // Sync events without an error send nothing, and an event with an
                            // error sends a load without sync.
                            if (data.error != null) trySend(loadCellModel(dataSource, false))
                        }
                    }
                )
                val dataRefreshedSubscription = dataSource.dataRefreshed().subscribe(
                    object : DataRefreshedTaskVisitCardDataSourceCallback() {
                        override fun onEvent() {
                            // Each refresh sends a fresh load without sync.
                            trySend(loadCellModel(dataSource, false))
                        }
                    }
                )
                // Both subscriptions are made before this first load, so events fired while it
                // runs are already caught. Only this load uses loadWithSync.
                trySend(loadCellModel(dataSource, true))

                // awaitClose keeps the producer suspended until the collecting scope is cancelled,
                // then disables both subscriptions and deactivates the data source.
                awaitClose {
                    dataSyncedSubscription.disable()
                    dataRefreshedSubscription.disable()
                    dataSource.deactivate()
                }
            }
        }
            .flowOn(Dispatchers.IO)
            .onEach { result ->
                val model = result.getOrNull()
                // Each Result holds either a model or an exception, so one of the first two
                // branches matches.
                val error = result.exceptionOrNull()
                when  {
                    model != null && error == null -> {
                        cellView.setModel(model)
                    }
                    model == null && error != null -> {
                        // A TaskCardException whose stub type is IMPORT_IN_PROCESS is dropped
                        // quietly, and the cell keeps whatever model it already had.
                        if (error is TaskCardException && error.stub.type == TaskCardStubType.IMPORT_IN_PROCESS) {
                            return@onEach
                        }
                        handlers.errorHandler(error)
                    }
                    else -> Unit //ignore this case
                }
            }
            .flowOn(Dispatchers.Main)
            .launchIn(viewLifecycleScope)
        // Callers get the outer swipeable layout, not the cell.
        return swipeableLayout
    }

    override fun createFragment(): CalendarTasksHostFragment = CalendarTasksHostFragment.newInstance()

    /**
     * runCatching turns any exception from loading into a failed Result, so a failing load reaches
     * errorHandler instead of ending the flow. A successful load is copied field by field into
     * TasksRegistryItemCellModel.
     */
    private fun loadCellModel(dataSource: TaskVisitCardDataSource, needSync: Boolean): Result<TasksRegistryItemCellModel> =
        kotlin.runCatching {
            (if(needSync) dataSource.loadWithSync() else dataSource.load())
                .run {
                    TasksRegistryItemCellModel(
                        docId = this.docId,
                        activeEventUuid = this.activeEventUuid,
                        url = this.url,
                        edoData = this.edoViewInfo,
                        image = this.image,
                        description = this.taskDescription,
                        descriptionFile = this.taskDescriptionFile,
                        descriptionHighlight = this.highlightTaskDescription,
                        subDescription = this.taskSubDescription,
                        milestone = this.linkedMilestone
                    )
                }
        }
}
