/*
 * Inert toolbar view-model. Counters are hidden, there is no back button or accordion callback,
 * and the "from me" tab is reported as unavailable. Its LiveData values change only if a caller
 * writes to them.
 */
package ru.gardetra.sbis.tasks.impl.toolbar

import androidx.lifecycle.MutableLiveData
import ru.gardetra.sbis.document.decl.data.TaskRegistrySyncStatus
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.R

/**
 * Заглушка на вью-модель информации о шапке раздела задач
 * */
internal class TasksListToolbarViewModelStub : TasksListToolbarViewModel() {
    override val hasFromMeCounters = false
    override val hasOnMeCounters = false
    override val isShowBackButton = false
    override val notifyAccordionCallback: ((RegistryType) -> Unit)? = null
    override val counters: MutableLiveData<Counters> = MutableLiveData()
    override val selectedTab: MutableLiveData<RegistryType?> = MutableLiveData(null)
    override val isFromMeAvailable: MutableLiveData<Boolean> = MutableLiveData(false)
    override val syncStatus: MutableLiveData<TaskRegistrySyncStatus> = MutableLiveData(TaskRegistrySyncStatus.NOT_RUNNING)
    override val titleOnMe = R.string.tasks_impl_list_tab_my_tasks
    override val titleFromMe = R.string.tasks_impl_list_tab_from_me
    /**
     * Maps every id to ON_ME, unlike the interface default, which throws on unknown ids;
     * idByRegistryType still uses the interface default.
     */
    override fun registryTypeById(id: Int) = RegistryType.ON_ME
}
