package ru.gardetra.sbis.tasks.impl

import androidx.annotation.MainThread
import ru.gardetra.sbis.tasks.impl.list.TasksListSharedViewModel
import ru.gardetra.sbis.tasks.impl.toolbar.TasksListToolbarViewModel

/**
 * Общая область внутри scope хоста задач, определённого через [HostFragmentArgs].
 */
@MainThread
interface DependenciesHolder {

    /** Внутренний navigator, через который навигация производится внутри uniqueHostKey. */
    val fragmentNavigator: FragmentNavigator

    /** Компонент задач, зависимый от scope. */
    val tasksComponent: TasksComponent

    /** Общая ViewModel для фрагментов и виджетов, отображающих список задач. */
    val tasksListSharedViewModel: TasksListSharedViewModel

    /** Общая ViewModel для фрагментов, содержащая логику тулбара и счётчиков, соответствующей реализации. */
    val sharedToolbarViewModel: TasksListToolbarViewModel

    /**
     * The host fragment implements this. findDependenciesHolder returns the holder of the nearest
     * fragment, starting with the fragment itself, so nested screens share one holder.
     */
    @MainThread
    fun interface Provider<T : DependenciesHolder> {
        fun getDependenciesHolder(): T
    }
}
