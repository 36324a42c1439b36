/*
 * Builds one of the two toolbar view-models on request from ViewModelProvider. The full
 * implementation gets every dependency the factory holds. The stub takes none. Any other requested
 * class throws IllegalArgumentException.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import ru.gardetra.sbis.tasks.impl.TasksCountersManager
import ru.gardetra.sbis.tasks.impl.TasksRegistryState
import ru.gardetra.sbis.tasks.impl.addon.main_screen.TasksMainScreenPermissions
import java.util.UUID

/**
 * Фабрика для созданя вью-модели, содержащей информацию о счетчиках
 * */
internal class TasksListToolbarViewModelFactory(
    private val ownerFaceUuid: UUID,
    private val isShowBackButton: Boolean,
    private val tasksCounters: TasksCountersManager,
    private val mainScreenPermissions: TasksMainScreenPermissions,
    private val tabs: TasksListToolbarTabs,
    private val tasksRegistryState: TasksRegistryState
) : ViewModelProvider.Factory {

    /**
     * The unchecked cast holds only because each branch returns an instance of exactly the class
     * it matched, so T is that class.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <T : ViewModel> create(modelClass: Class<T>): T = when (modelClass) {
        TasksListToolbarViewModelImpl::class.java -> TasksListToolbarViewModelImpl(
            ownerFaceUuid,
            isShowBackButton,
            tasksCounters,
            mainScreenPermissions,
            tabs,
            tasksRegistryState
        )
        TasksListToolbarViewModelStub::class.java -> TasksListToolbarViewModelStub()
        else -> throw IllegalArgumentException("modelClass")
    } as T
}
