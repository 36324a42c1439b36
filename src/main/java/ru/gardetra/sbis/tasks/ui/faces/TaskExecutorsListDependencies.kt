/*
 * Supplies the task executors selection screen with its filter factory, selection loader and
 * service wrapper, in a multi-choice variant and a single-choice variant. getClass maps true to
 * SingleChoice and false to MultiChoice and returns the class, not an instance. The mapper and
 * result helper are inherited from the FacesListDependencies interfaces. Each dependency is
 * fetched from TasksComponentProvider.singletonComponent on every access and nothing is stored. A
 * serialized instance holds no state, and the component must exist before the getters are called.
 */
package ru.gardetra.sbis.tasks.ui.faces

import android.content.Context

import java.io.Serializable

import kotlin.jvm.JvmStatic

import ru.gardetra.sbis.design.selection.ui.contract.MultiSelectionLoader
import ru.gardetra.sbis.design.selection.ui.contract.SingleSelectionLoader
import ru.gardetra.sbis.design.selection.ui.factories.FilterFactory
import ru.gardetra.sbis.design.selection.ui.model.recipient.DefaultRecipientSelectorItemModel
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.task_common.data.Face
import ru.gardetra.sbis.tasks.di.TasksComponentProvider
import ru.gardetra.sbis.tasks.ui.faces.common.FacesListDependencies
import ru.gardetra.sbis.tasks.ui.faces.common.FacesSelectionLoader
import ru.gardetra.sbis.tasks.ui.faces.task.TaskExecutorsFilter
import ru.gardetra.sbis.tasks.ui.faces.task.TaskExecutorsServiceWrapper

/**
 * Реализация зависимостей списка лиц в виде [ListDependenciesFactory] / [SingleSelectionListDependenciesFactory].
 * @see [FacesListDependencies]
 * @see [TaskExecutorsListDependencies]
 */
sealed class TaskExecutorsListDependencies : Serializable {

    companion object {

        /**
         * Выбирает тип зависимостей по содержимому полученного аргумента [isSingle].
         */
        @JvmStatic
        fun getClass(isSingle: Boolean): Class<*> =
            if (isSingle) SingleChoice::class.java else MultiChoice::class.java
    }

    /**
     * Computed on each read, like the other two getters. The subclasses therefore stay field-free.
     */
    val filterFactoryInner: TaskExecutorsFilter.Factory
        get() = TasksComponentProvider.singletonComponent.taskExecutorsFilterFactory

    /**
     * This is the same executors loader that the phase executors dependencies use. Here it is
     * exposed as both the multi-selection loader and the single-selection loader.
     */
    val selectionLoaderInner: FacesSelectionLoader.ForExecutors
        get() = TasksComponentProvider.singletonComponent.executorsSelectionLoader

    /**
     * Its type is returned as a ServiceWrapper that turns a TaskExecutorsFilter into a List<Face>.
     */
    val serviceWrapperInner: TaskExecutorsServiceWrapper
        get() = TasksComponentProvider.singletonComponent.taskExecutorsServiceWrapper

    /**
     * Multi-choice variant that forwards the shared getters. The mapper and result helper come
     * from FacesListDependencies.MultiChoice.
     */
    class MultiChoice : TaskExecutorsListDependencies(), FacesListDependencies.MultiChoice<TaskExecutorsFilter> {

        override fun getFilterFactory(context: Context): FilterFactory<DefaultRecipientSelectorItemModel, TaskExecutorsFilter, Any> {
            return filterFactoryInner
        }

        override fun getSelectionLoader(context: Context): MultiSelectionLoader<DefaultRecipientSelectorItemModel> {
            return selectionLoaderInner
        }

        override fun getServiceWrapper(context: Context): ServiceWrapper<List<Face>, TaskExecutorsFilter> {
            return serviceWrapperInner
        }
    }

    /**
     * Single-choice variant. It differs from MultiChoice only in returning the loader as a
     * SingleSelectionLoader and taking its defaults from FacesListDependencies.SingleChoice.
     */
    class SingleChoice : TaskExecutorsListDependencies(), FacesListDependencies.SingleChoice<TaskExecutorsFilter> {

        override fun getFilterFactory(context: Context): FilterFactory<DefaultRecipientSelectorItemModel, TaskExecutorsFilter, Any> {
            return filterFactoryInner
        }

        override fun getSelectionLoader(context: Context): SingleSelectionLoader<DefaultRecipientSelectorItemModel> {
            return selectionLoaderInner
        }

        override fun getServiceWrapper(context: Context): ServiceWrapper<List<Face>, TaskExecutorsFilter> {
            return serviceWrapperInner
        }
    }
}
