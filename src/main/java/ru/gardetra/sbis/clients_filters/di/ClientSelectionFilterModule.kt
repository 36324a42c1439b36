/*
 * Dagger module for the filter screen: it wraps TagService.instance() in a DependencyProvider and
 * obtains FiltersViewModel through a ViewModelProvider scoped to the fragment.
 */
package ru.gardetra.sbis.clients_filters.di

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModel
import ru.gardetra.sbis.clients_filters.view_model.FiltersViewModelFactory
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.tags.generated.TagService

@Module
internal class ClientSelectionFilterModule {

    @Provides
    fun provideTagService(): DependencyProvider<TagService> = DependencyProvider.create { TagService.instance() }

    /**
     * A ViewModelProvider returns the instance already held in the fragment's store for this
     * class, and calls the factory only when none exists yet.
     */
    @Provides
    fun provideViewModel(content: ClientsFilterContent, factory: FiltersViewModelFactory): FiltersViewModel =
        ViewModelProvider(content, factory).get(FiltersViewModel::class.java)
}
