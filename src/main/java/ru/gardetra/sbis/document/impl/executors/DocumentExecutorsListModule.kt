/*
 * Builds this screen's objects: it chooses a DataSource from the set by the fragment's source set
 * key, makes a view-model factory from that source's repository and the fragment's document id,
 * and gets the view model through ViewModelProvider.
 */
package ru.gardetra.sbis.document.impl.executors

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.document.impl.DataSource
import ru.gardetra.sbis.document.impl.ScreenScope
import ru.gardetra.sbis.inout.document.decl.InOutSourceSetKey

/**
 * Модуль, предоставляющий объекты и провайдеры, используемые в рамках экрана списка согласующих.
 */
@Module
internal class DocumentExecutorsListModule {

    @Provides
    @ScreenScope
    fun provideDocumentExecutorsListViewModelFactory(
        dataSource: DataSource,
        fragment: DocumentExecutorsListFragment
    ) =
        DocumentExecutorsListViewModelFactory(dataSource.repository, fragment.documentExtId)

    /**
     * With the fragment as owner, the provider returns the existing view model on recreation, and
     * the factory is used only when none exists.
     */
    @Provides
    @ScreenScope
    fun provideDocumentExecutorsListViewModel(
        fragment: DocumentExecutorsListFragment,
        factory: DocumentExecutorsListViewModelFactory
    ): DocumentExecutorsListViewModel =
        ViewModelProvider(fragment, factory)[DocumentExecutorsListViewModel::class.java]

    /**
     * The inout source is taken only for InOutSourceSetKey with a non-null inout, and every other
     * case falls back to default.
     */
    @Provides
    @ScreenScope
    fun provideActualDataSource(
        fragment: DocumentExecutorsListFragment,
        dataSources: DataSource.Set
    ): DataSource =
        if (fragment.sourceSetKey == InOutSourceSetKey && dataSources.inout != null) {
            dataSources.inout
        } else {
            dataSources.default
        }
}
