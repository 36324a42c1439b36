/*
 * Parcelable holder for the docflow API that stores nothing and fetches the provider from the task
 * EDO singleton.
 */
package ru.gardetra.sbis.document.card

import kotlinx.parcelize.Parcelize

import ru.gardetra.sbis.edo.common.decl.DocflowApiContainer
import ru.gardetra.sbis.mobile.docflow.generated.DocflowApiProvider
import ru.gardetra.sbis.mobile.tasks.registry.generated.TasksEdoProvider

/**
 * Контейнер [DocflowApiProvider].
 */
@Parcelize
class DocumentFlowApiContainer : DocflowApiContainer {

    /**
     * Looked up again on every read.
     */
    override val docflowApi: DocflowApiProvider
        get() = TasksEdoProvider.instance().docflowApiProvider
}
