/*
 * Supplies the selection fragment's visibility dispatcher and list adapter, each created once per
 * fragment-scoped component, so every injection within one component gets the same instance.
 */
package ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.selection.di

import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.my_documents.di.scope.FragmentScope
import ru.gardetra.sbis.my_documents.feature.document_staff_statement.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter

@Module
internal class SelectionFragmentModule {

    @Provides
    @FragmentScope
    fun provideRecyclerViewVisibilityDispatcher() = RecyclerViewVisibilityDispatcher()

    @Provides
    @FragmentScope
    fun provideStatementSelectionRecyclerViewAdapter() = StatementSelectionRecyclerViewAdapter()
}
