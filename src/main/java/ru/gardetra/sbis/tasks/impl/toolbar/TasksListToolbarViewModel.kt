/*
 * Declares the toolbar view-model contract, which adds observable state on top of the tab metadata
 * from TasksListToolbarFragmentTabs: counters, the selected registry type, the sync status and
 * whether the "from me" tab is available. TasksListToolbarViewModelImpl and
 * TasksListToolbarViewModelStub provide the concrete versions.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.feature.TasksCounters

/**
 * Вью-модель шапки реестра задач
 * */
abstract class TasksListToolbarViewModel : ViewModel(), TasksListToolbarFragmentTabs {

    data class Counters(
        val onMe: TasksCounters,
        val isOnMeVisible: Boolean,
        val fromMe: TasksCounters,
        val isFromMeVisible: Boolean
    )
    abstract val isShowBackButton: Boolean

    abstract val counters: LiveData<Counters>

    /**
     * Mutable so the view can write a chosen tab back, and null is allowed, which the Impl
     * observer ignores.
     */
    abstract val selectedTab: MutableLiveData<RegistryType?>

    abstract val syncStatus: MutableLiveData<TaskRegistrySyncStatus>

    abstract val isFromMeAvailable: LiveData<Boolean>
}
