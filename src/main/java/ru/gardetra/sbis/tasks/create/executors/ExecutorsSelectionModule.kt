/*
 * Builds the executors-selection view model through Dagger, all within ScreenScope. A key is made
 * from the injected prefix, a factory holds the preselected face ids, repository and contractor
 * flag, and the view model is fetched from the fragment's ViewModelProvider under that key.
 */
package ru.gardetra.sbis.tasks.create.executors

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Модуль для DI выбора исполинтелей.
 */
@Module
class ExecutorsSelectionModule {

    /**
     * For prefix "X" the key is "X|EXECUTORS_VALIDATION", so different prefixes keep separate view
     * models in the same fragment.
     */
    @Provides
    @ScreenScope
    @Named("EXECUTORS_VALIDATION_COMPONENT_UNIQUE_KEY")
    fun provideUniqueKey(prefix: String) =
        "$prefix|EXECUTORS_VALIDATION"

    @Provides
    @ScreenScope
    fun provideSelectionViewModelFactory(
        preselectedFacesUuids: List<UUID>,
        facesRepository: FacesRepository,
        @Named("EXECUTORS_VALIDATION_COMPONENT_IS_CONTRACTOR_ONLY") isContractorOnly: Boolean,
    ) =
        ExecutorsSelectionViewModelFactory(preselectedFacesUuids, facesRepository, isContractorOnly)

    /**
     * The provider returns the view model already stored under this key if there is one, so the
     * factory runs only when none exists.
     */
    @Provides
    @ScreenScope
    fun provideSelectionViewModel(
        fragment: ExecutorsSelectionFragment,
        factory: ExecutorsSelectionViewModelFactory,
        @Named("EXECUTORS_VALIDATION_COMPONENT_UNIQUE_KEY") uniqueKey: String,
    ) =
        ViewModelProvider(fragment, factory)[uniqueKey, ExecutorsSelectionViewModel::class.java]
}
