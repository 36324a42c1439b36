/*
 * Dagger module that assembles the executors list screen. It exposes the faces repository from the
 * data source set and reads the person photo size in pixels from the fragment's resources. It then
 * combines both with the fragment's document id into a view model factory. The view model comes
 * from a ViewModelProvider owned by the fragment.
 */
package ru.gardetra.sbis.document.impl.ui.document.executorList

import androidx.annotation.Px
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.design.profile.R
import ru.gardetra.sbis.document.decl.repository.FacesRepository
import ru.gardetra.sbis.document.impl.DataSource
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
class DocumentExecutorsListModule {

    companion object {
        /**
         * Qualifier that keeps this Int apart from other injected Ints.
         */
        const val PERSON_PHOTO_SIZE = "personPhotoSize"
    }

    @ScreenScope
    @Provides
    fun provideFacesRepository(dataSource: DataSource.Set): FacesRepository {
        return dataSource.facesRepository
    }

    @ScreenScope
    @Provides
    @Named(PERSON_PHOTO_SIZE)
    fun providePersonPhotoSize(fragment: DocumentExecutorsListFragment): Int {
        // Reading resources needs the fragment to be attached to a context.
        return fragment.resources.getDimensionPixelSize(
            R.dimen.design_profile_sbis_person_view_photo_medium_inverted_size
        )
    }

    @ScreenScope
    @Provides
    fun provideDocumentExecutorsListViewModelFactory(
        repository: FacesRepository,
        fragment: DocumentExecutorsListFragment,
        @Px @Named(PERSON_PHOTO_SIZE)
        photoSize: Int
    ): DocumentExecutorsListViewModelFactory {
        return DocumentExecutorsListViewModelFactory(
            repository,
            fragment.getDocumentExtId(),
            photoSize
        )
    }

    @ScreenScope
    @Provides
    fun provideDocumentExecutorsListViewModel(
        fragment: DocumentExecutorsListFragment,
        factory: DocumentExecutorsListViewModelFactory
    ): DocumentExecutorsListViewModel {
        // The provider reuses a view model already stored for this fragment, so the factory only
        // runs when none exists yet.
        return ViewModelProvider(fragment, factory)[DocumentExecutorsListViewModel::class.java]
    }

}
