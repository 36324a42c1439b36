package ru.gardetra.sbis.tasks.impl.list.selection

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTab
import ru.gardetra.sbis.design.files_picker.decl.SbisFilesPickerTabProvider

/**
 * Провайдер фичи вкладки "Задачи" пикера файлов из[:ru.gardetra.sbis.design.files_picker]. Является фабрикой для [TasksFilesPickerViewModel].
 *
 * @see SbisFilesPickerTab.Tasks
 *
 * @property tabClass Класс вкладки.
 */
class TasksFilesPickerViewModelProvider : SbisFilesPickerTabProvider<SbisFilesPickerTab.Tasks> {

    /**
     * The picker matches this provider to the Tasks tab by this class.
     */
    override val tabClass = SbisFilesPickerTab.Tasks::class

    /**
     * ViewModelProvider keeps one instance per owner and class, so repeated calls for one owner
     * share the same tab state and event flow.
     */
    override fun getTabFeature(tab: SbisFilesPickerTab.Tasks, owner: ViewModelStoreOwner): TasksFilesPickerViewModel {
        return ViewModelProvider(owner)[TasksFilesPickerViewModel::class.java]
    }
}
