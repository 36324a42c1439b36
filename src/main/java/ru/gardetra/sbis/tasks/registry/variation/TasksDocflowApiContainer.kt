/*
 * Parcelable container with no stored state whose docflowApi getter asks the TasksEdoProvider
 * singleton for its docflow provider each time it is read.
 */
package ru.gardetra.sbis.tasks.registry.variation

import android.annotation.SuppressLint

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider

@Parcelize
internal class TasksDocflowApiContainer : DocflowApiContainer {

    @get:SuppressLint("TensorControllerEntityLeakIssue")
    override val docflowApi: DocflowApiProvider get() = TasksEdoProvider.instance().docflowApiProvider

}
