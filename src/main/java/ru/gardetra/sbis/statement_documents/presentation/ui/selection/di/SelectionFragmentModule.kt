package ru.gardetra.sbis.statement_documents.presentation.ui.selection.di

import dagger.Module
import dagger.Provides

import ru.gardetra.sbis.base_components.fragment.selection.shadow.RecyclerViewVisibilityDispatcher
import ru.gardetra.sbis.personal_documents_common.di.ScreenScope
import ru.gardetra.sbis.statement_documents.presentation.ui.adapters.StatementSelectionRecyclerViewAdapter

/**
 * Модуль для внедрения зависимостей  в [SelectionFragment].
 */
@Module
internal class SelectionFragmentModule {

    /**
     * Дает [RecyclerViewVisibilityDispatcher] из кеша.
     */
    @Provides
    @ScreenScope
    fun provideRecyclerViewVisibilityDispatcher(): RecyclerViewVisibilityDispatcher =
        RecyclerViewVisibilityDispatcher()

    /**
     * Дает [StatementSelectionRecyclerViewAdapter] из кеша.
     */
    @Provides
    @ScreenScope
    fun provideStatementSelectionRecyclerViewAdapter(): StatementSelectionRecyclerViewAdapter =
        StatementSelectionRecyclerViewAdapter()
}
