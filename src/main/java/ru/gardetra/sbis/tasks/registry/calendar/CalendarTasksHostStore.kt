/*
 * Holds the calendar tasks registry's per-tab objects (filter controllers, folder sources and
 * counter delegates for the incoming and outgoing tabs) plus shared helpers as one ViewModel.
 * Filter and folder objects are built lazily and picked by tab UUID through getFiltersController
 * and getFoldersController. foldersProvider receives getFoldersController as a function reference,
 * so it resolves folder sources per tab itself. Counter delegates start when the store is
 * constructed, and onCleared stops or deactivates the owned objects before base cleanup.
 */
package ru.gardetra.sbis.tasks.registry.calendar

import androidx.annotation.VisibleForTesting
import androidx.lifecycle.ViewModel
import java.util.UUID
import ru.gardetra.sbis.mobile.tasks.filters.generated.TasksFiltersCtrl
import ru.gardetra.sbis.mobile.tasks.filters.generated.ViewFactory
import ru.gardetra.sbis.mobile.tasks.folders.generated.FoldersDataSource
import ru.gardetra.sbis.tasks.registry.actions.ActionButtonsDelegate
import ru.gardetra.sbis.tasks.registry.calendar.list.CalendarTasksFoldersProvider
import ru.gardetra.sbis.tasks.registry.calendar.list.CalendarTasksSwipeMenuHelper
import ru.gardetra.sbis.tasks.registry.calendar.list.CalendarTasksTabId
import ru.gardetra.sbis.tasks.registry.variation.TasksCountersDelegate
import ru.gardetra.sbis.tasks.registry.variation.list.TasksRegistryCollectionStubFactory

internal class CalendarTasksHostStore : ViewModel() {

    /** Контроллер фильтров для таба "Входящие" */
    private val incomingTabFilters: TasksFiltersCtrl by lazy {
        ViewFactory.instance().getTasksFiltersCtrl(tabId = CalendarTasksTabId.incoming)
    }

    /** Контроллер фильтров для таба "Исходящие" */
    private val outgoingTabFilters: TasksFiltersCtrl by lazy {
        ViewFactory.instance().getTasksFiltersCtrl(tabId = CalendarTasksTabId.outgoing)
    }

    /** Источник папок для таба "Входящие" */
    private val incomingTabFolders: FoldersDataSource by lazy {
        // The fully qualified name is needed because this ViewFactory shares its simple name with
        // the imported filters ViewFactory.
        ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory.instance().createFoldersDataSource(tabId = CalendarTasksTabId.incoming)
    }

    /** Источник папок для таба "Исходящие" */
    private val outgoingTabFolders: FoldersDataSource by lazy {
        ru.gardetra.sbis.mobile.tasks.folders.generated.ViewFactory.instance().createFoldersDataSource(tabId = CalendarTasksTabId.outgoing)
    }

    /** Провайдер папок */
    val foldersProvider: CalendarTasksFoldersProvider by lazy {
        // The provider calls back into getFoldersController, so asking it for a tab other than
        // incoming or outgoing throws IllegalArgumentException.
        CalendarTasksFoldersProvider(::getFoldersController)
    }

    /** Фабрика стабов для пустой заглушки списка */
    val registryStubFactory: TasksRegistryCollectionStubFactory by lazy {
        TasksRegistryCollectionStubFactory()
    }

    /** Делегат кнопок действий */
    val actionButtonsDelegate = ActionButtonsDelegate(CalendarTasksRegistryPlugin.dependencies.loginInterface)

    /** Делегат для зачитывания счетчиков во вкладке "Входящие" */
    val incomingCountersDelegate = TasksCountersDelegate(CalendarTasksTabId.incoming)

    /** Делегат для зачитывания счетчиков во вкладке "Исходящие" */
    val outgoingCountersDelegate = TasksCountersDelegate(CalendarTasksTabId.outgoing)

    /** Хелпер для контекстных действий по свайпу задачи */
    val swipeMenuHelper = CalendarTasksSwipeMenuHelper()


    /**
     * Both counter delegates start with initialSync = true as soon as the store exists, before any
     * tab is shown.
     */
    init {
        incomingCountersDelegate.start(initialSync = true)
        outgoingCountersDelegate.start(initialSync = true)
    }

    /** Получить контроллер фильтров */
    fun getFiltersController(tabId: UUID): TasksFiltersCtrl = when (tabId) {
        // Only the two calendar tab ids match; any other UUID fails through error() with
        // IllegalStateException.
        CalendarTasksTabId.incoming -> incomingTabFilters
        CalendarTasksTabId.outgoing -> outgoingTabFilters
        else -> error("tabId")
    }

    /** Получить контроллер папок */
    fun getFoldersController(tabId: UUID): FoldersDataSource = when (tabId) {
        // Same mapping as getFiltersController, but an unknown id throws IllegalArgumentException
        // instead.
        CalendarTasksTabId.incoming -> incomingTabFolders
        CalendarTasksTabId.outgoing -> outgoingTabFolders
        else -> throw IllegalArgumentException("tabId isn't CombinedSectionTabId.incoming or CombinedSectionTabId.outgoing")
    }


    /**
     * Public so tests can run teardown directly; the annotation marks protected as the visibility
     * elsewhere.
     */
    @VisibleForTesting(otherwise = VisibleForTesting.PROTECTED)
    public override fun onCleared() {
        // Teardown stops every delegate and provider and deactivates both filter controllers, and
        // calls the base implementation last.
        foldersProvider.stop()
        actionButtonsDelegate.stop()
        incomingCountersDelegate.stop()
        outgoingCountersDelegate.stop()
        incomingTabFilters.deactivate()
        outgoingTabFilters.deactivate()
        super.onCleared()
    }
}
