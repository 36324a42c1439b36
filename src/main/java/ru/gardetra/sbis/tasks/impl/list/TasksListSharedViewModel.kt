package ru.gardetra.sbis.tasks.impl.list

import androidx.lifecycle.MutableLiveData

import ru.gardetra.sbis.tasks.impl.filters.FiltersResult
import ru.gardetra.sbis.tasks.impl.folders.FoldersResult

/**
 * Интерфейс для общей view-модели списка задач
 */
interface TasksListSharedViewModel {

    /**
     * Флаг того, задачи отображаются для единственного выбора из списка или нет
     */
    val isForSingleSelection: Boolean

    /**
     * Текущие примененые к списку задач фильтры
     */
    val filters : MutableLiveData<FiltersResult>

    /**
     * Текущие выбранные для списка задач папки
     */
    val folders : MutableLiveData<FoldersResult>
}
