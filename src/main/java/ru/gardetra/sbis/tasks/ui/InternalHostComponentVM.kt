/*
 * Keeps one InternalHostComponent across configuration changes by building it when the ViewModel
 * is constructed and dropping it in onCleared. ProviderFactory passes the container id to the
 * constructor, so the component is built with the id of whichever factory first creates the
 * ViewModel.
 */
package ru.gardetra.sbis.tasks.ui

import androidx.annotation.IdRes
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import kotlin.jvm.JvmOverloads
import ru.gardetra.sbis.task_common.di.HostComponent
import ru.gardetra.sbis.tasks.di.TasksComponentProvider

internal class InternalHostComponentVM(
    @IdRes private val crudContainerId: Int = 0
) : ViewModel() {

    internal class ProviderFactory @JvmOverloads internal constructor(
        @IdRes private val crudContainerId: Int = 0
    ) : ViewModelProvider.Factory {

        @Suppress("UNCHECKED_CAST")
        override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
            InternalHostComponentVM(crudContainerId) as VIEW_MODEL
    }

    /**
     * Built in the initializer, so the singleton component is read from TasksComponentProvider at
     * ViewModel construction time.
     */
    var hostComponent: HostComponent? = DaggerInternalHostComponent.factory()
        .create(
            TasksComponentProvider.getSingletonComponent(),
            crudContainerId
        )
        private set

    override fun onCleared() {
        hostComponent = null
        super.onCleared()
    }
}
