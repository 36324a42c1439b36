/*
 * Dagger bindings for the filters screen. A key is joined from the tasks host key and the user, a
 * FiltersViewModel is fetched under that key from the fragment's ViewModelProvider, and its
 * factory is built from the user, registry type, initial filters, folder and two resource values.
 * All three bindings are ScreenScope, so each comes from the scope rather than being rebuilt on
 * every injection.
 */
package ru.gardetra.sbis.tasks.impl.filters

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.decl.filters.FilterGroup
import ru.gardetra.sbis.tasks.decl.filters.FiltersRepository
import ru.gardetra.sbis.tasks.feature.RegistryType
import ru.gardetra.sbis.tasks.impl.R
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
internal class FiltersModule {

    /**
     * For a host key "K" and face UUID "U" the result is "K|U|FILTERS", so different hosts or
     * users get different view-model slots.
     */
    @Provides
    @Named("FILTERS_COMPONENT_UNIQUE_HOST_KEY")
    @ScreenScope
    fun provideUniqueKey(
            @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") tasksComponentUniqueKey: String,
            userOfEnvironment: UserOfEnvironment
    ): String = listOf(
            tasksComponentUniqueKey,
            userOfEnvironment.faceUuid,
            "FILTERS"
    ).joinToString("|")

    /**
     * A keyed get returns the instance already stored under this key while the fragment's
     * ViewModelStore lives, so the factory, and with it the initial filters, is only used the
     * first time.
     */
    @Provides @ScreenScope fun provideFiltersViewModel(
            fragment: FiltersFragment,
            factory: FiltersViewModelFactory,
            @Named("FILTERS_COMPONENT_UNIQUE_HOST_KEY") scopeKey: String
    ): FiltersViewModel = ViewModelProvider(fragment, factory).get(scopeKey, FiltersViewModel::class.java)

    @Provides @ScreenScope fun provideFiltersViewModelFactory(
            fragment: FiltersFragment,
            userOfEnvironment: UserOfEnvironment,
            selectedRegistryType: RegistryType?,
            currentFilters: List<@JvmSuppressWildcards FilterGroup>,
            @Named("FILTERS_COMPONENT_CURRENT_FOLDER_UUID") currentFolderUuid: UUID?,
            filtersRepository: FiltersRepository
    ): FiltersViewModelFactory {
        // requireContext throws if the fragment is not attached when this runs. Only plain values
        // are taken from the context, the missing-term text and the medium photo size in pixels,
        // so no context is passed to the factory.
        return fragment.requireContext().let { context ->
            FiltersViewModelFactory(
                    userOfEnvironment.faceUuid,
                    selectedRegistryType,
                    currentFilters,
                    currentFolderUuid,
                    context.getString(R.string.tasks_impl_filter_item_term_missing),
                    context.resources.getDimensionPixelSize(
                            ru.gardetra.sbis.design.profile.R.dimen.design_profile_sbis_person_view_photo_medium_size
                    ),
                    filtersRepository
            )
        }
    }
}
