/*
 * Builds the documents-list view model for a fragment. Dagger injects every collaborator into this
 * factory, and when the lifecycle machinery asks for a view model, the factory forwards them into
 * a MyDocsViewModel constructor. The list entity and the plain list view model are obtained at
 * creation time. The interactors, router delegate, folders provider, tablet flag and lifecycle
 * tracker are passed through as they were injected.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.di

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider

import ru.gardetra.sbis.common.lifecycle.AppLifecycleTracker
import ru.gardetra.sbis.list.base.presentation.PlainListVM
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.docs_list.MyDocsViewModel
import ru.gardetra.sbis.my_documents.feature.docs_list.data.DocsFoldersProvider
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.DocsCreateModelInteractor
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.MyDocsInteractor
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.CreateAppListEntity
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntity
import ru.gardetra.sbis.my_documents.feature.docs_list.domain.entity.MyDocsEntityFactory
import ru.gardetra.sbis.my_documents.feature.host.DocumentsRouterCommandDelegate

/**
 * Fragment-scoped, so every create call within one scope reuses the same injected interactors and
 * router delegate.
 */
@FragmentScope
internal class MyDocsViewModelFactory @Inject constructor(
    private val interactor: MyDocsInteractor,
    private val entityFactory: MyDocsEntityFactory,
    private val storeOwner: ViewModelStoreOwner,
    private val plainListVM: Provider<PlainListVM<MyDocsEntity>>,
    @Named("IS_TABLET") private val isTablet: Boolean,
    @Named("DOCS_ROUTER") private val routerCommandDelegate: DocumentsRouterCommandDelegate,
    private val createInteractor: DocsCreateModelInteractor,
    private val createAppListEntity: CreateAppListEntity,
    private val foldersProvider: DocsFoldersProvider,
    private val appLifecycleTracker: AppLifecycleTracker
) : ViewModelProvider.Factory {

    /**
     * modelClass is never read: any requested class gets a MyDocsViewModel cast unchecked, so this
     * factory is meant only for that class. Each call takes a new entity from entityFactory and an
     * instance from the PlainListVM Provider.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <VIEW_MODEL : ViewModel> create(modelClass: Class<VIEW_MODEL>): VIEW_MODEL =
        MyDocsViewModel(
            folders = foldersProvider,
            listEntity = entityFactory.createEntity(),
            interactor = interactor,
            plainListVM = plainListVM.get(),
            storeOwner = storeOwner,
            isTabletLayout = isTablet,
            routerCommandDelegate = routerCommandDelegate,
            createModelInteractor = createInteractor,
            createAppListEntity = createAppListEntity,
            appLifecycleTracker = appLifecycleTracker
        ) as VIEW_MODEL
}
