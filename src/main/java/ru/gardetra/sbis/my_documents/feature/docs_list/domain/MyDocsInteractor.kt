/*
 * Gives the injected list interactor for document entities a fragment-scoped type of its own,
 * delegating every ListInteractor call to it.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.domain

import javax.inject.Inject

import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntity

@FragmentScope
class MyDocsInteractor @Inject constructor(
    private val interactor: ListInteractor<MyDocsEntity>
) : ListInteractor<MyDocsEntity> by interactor
