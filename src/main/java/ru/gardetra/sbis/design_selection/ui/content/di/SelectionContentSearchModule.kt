/*
 * Provides the folder content screen's search state: a SelectionSearchViewModelFactory, and a
 * search view model fetched through ViewModelProvider on the injected fragment, so the same
 * SelectionSearchViewModelImpl comes back while that fragment's view model store lives.
 */
package ru.gardetra.sbis.design_selection.ui.content.di

import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModelFactory
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModelImpl

/**
 * Модуль поиска экрана содержимого папки.
 */
@Module
internal class SelectionContentSearchModule {

    @Provides
    @SelectionContentScope
    fun provideViewModelFactory() = SelectionSearchViewModelFactory()

    @Provides
    @SelectionContentScope
    fun provideSearchViewModel(fragment: Fragment, factory: SelectionSearchViewModelFactory): SelectionSearchViewModel =
        ViewModelProvider(fragment, factory)[SelectionSearchViewModelImpl::class.java]
}
