/*
 * Keeps one fragment-scoped list of CreateModel items, replaced whole by updateEntity and read
 * through createModels.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity

import javax.inject.Inject
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents_archs.domain.BaseEntity
import ru.gardetra.sbis.mydoc.generated.CreateModel

@FragmentScope
class CreateAppListEntity @Inject constructor() : BaseEntity() {

    private val mutableCreateModels: MutableList<CreateModel> = mutableListOf()

    /**
     * Returns the backing list itself, so readers holding it see later updateEntity changes.
     */
    val createModels: List<CreateModel>
        get() = mutableCreateModels

    fun updateEntity(list: List<CreateModel>) {
        mutableCreateModels.clear()
        mutableCreateModels.addAll(list)
    }
}
