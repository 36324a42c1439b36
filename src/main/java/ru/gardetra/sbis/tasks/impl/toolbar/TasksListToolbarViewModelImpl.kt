/*
 * Runs the real toolbar. Counter snapshots from the manager's shared observable become Counters
 * values on the main thread, and each non-null tab selection is stored in the shared registry
 * state. Tab titles, counter flags, the accordion callback and the id mapping are read through the
 * tabs object on every access, so changes made to it later are seen. Subscriptions start in the
 * constructor and are released in onCleared.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.Observer
import io.reactivex.android.schedulers.AndroidSchedulers
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.TasksCountersManager
import ru.gardetra.sbis.tasks.impl.TasksRegistryState
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions
import timber.log.Timber
import java.util.UUID

/**
 * Вью-модель, содержащая информацию о выбранной вкладке и хранит информацию о счетчиках
 * */
internal class TasksListToolbarViewModelImpl(
    private val ownerFaceUuid: UUID,
    override val isShowBackButton: Boolean,
    manager: TasksCountersManager,
    private val mainScreenPermissions: TasksMainScreenPermissions,
    private val tabs: TasksListToolbarTabs,
    private val tasksRegistryState: TasksRegistryState
) : TasksListToolbarViewModel() {

    override val counters: MutableLiveData<Counters> = MutableLiveData()

    /**
     * Subscribes as soon as the object is built. Values are moved to the main thread because
     * LiveData.value may only be set there, and errors go to Timber instead of the subscriber.
     */
    private val countersDisposable = manager.sharedCountersObservable
        .observeOn(AndroidSchedulers.mainThread())
        .subscribe({
            counters.value = Counters(it.onMe, tabs.hasOnMeCounters, it.fromMe, tabs.hasFromMeCounters)
        }, Timber::e)

    /**
     * Writes the selection back to the registry state, and skips null so that an unset tab never
     * overwrites the stored type.
     */
    private val selectedTabObserver : Observer<RegistryType?> = Observer { type ->
        if (type == null) return@Observer
        tasksRegistryState.currentRegistryType = type
    }

    /**
     * Starts from the registry state, so the first value the observer gets on registration only
     * stores the same type again.
     */
    override val selectedTab: MutableLiveData<RegistryType?> = MutableLiveData(tasksRegistryState.currentRegistryType)
    override val syncStatus: MutableLiveData<TaskRegistrySyncStatus> = MutableLiveData(TaskRegistrySyncStatus.NOT_RUNNING)

    init {
        manager.tryToUpdateCounters(ownerFaceUuid)
        selectedTab.observeForever(selectedTabObserver)
    }

    /**
     * observeForever and the Rx subscription are not tied to any lifecycle, so without these two
     * calls both would outlive the view-model.
     */
    public override fun onCleared() {
        selectedTab.removeObserver(selectedTabObserver)
        countersDisposable.dispose()
        super.onCleared()
    }

    override val isFromMeAvailable
        get() = mainScreenPermissions.hasFromMePermission

    override val hasFromMeCounters: Boolean
        get() = tabs.hasFromMeCounters

    override val hasOnMeCounters: Boolean
        get() = tabs.hasOnMeCounters

    override val notifyAccordionCallback: ((RegistryType) -> Unit)?
        get() = tabs.notifyAccordionCallback

    override val titleFromMe: Int
        get() = tabs.titleFromMe

    override val titleOnMe: Int
        get() = tabs.titleOnMe

    override fun idByRegistryType(type: RegistryType) = tabs.idByRegistryType(type)

    override fun registryTypeById(id: Int) = tabs.registryTypeById(id)

}
