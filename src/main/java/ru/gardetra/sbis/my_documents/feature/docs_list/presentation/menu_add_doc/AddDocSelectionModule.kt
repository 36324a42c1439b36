/*
 * Dagger module that supplies fragment-scoped instances of the item adapter, the selection
 * presenter and the RecyclerView visibility dispatcher, so each is created once per fragment
 * scope. The presenter is built from a ResourceProvider and an AddDocSelectionModel, which the
 * component has to be able to provide for this binding to resolve.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.presentation.menu_add_doc

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.common.util.ResourceProvider
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope

@Module
internal object AddDocSelectionModule {

    @Provides
    @FragmentScope
    fun provideAddDocItemAdapter(): AddDocItemAdapter {
        return AddDocItemAdapter()
    }

    @Provides
    @FragmentScope
    fun provideAddDocSelectionPresenter(
        resourceProvider: ResourceProvider,
        model: AddDocSelectionModel
    ): AddDocSelectionPresenter {
        return AddDocSelectionPresenter(resourceProvider, model)
    }

    @Provides
    @FragmentScope
    fun provideRecyclerViewVisibilityDispatcher(): RecyclerViewVisibilityDispatcher {
        return RecyclerViewVisibilityDispatcher()
    }
}
