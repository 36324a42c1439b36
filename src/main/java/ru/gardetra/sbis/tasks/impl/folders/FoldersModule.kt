/*
 * Supplies the screen-scoped folders view model. It forms a per-user key, builds the factory from
 * the fragment's arguments, and stores the view model under that key in the fragment's
 * ViewModelProvider. For example, host key "H" and face U give "H|U|FOLDERS".
 */
package ru.gardetra.sbis.tasks.impl.folders

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.decl.folders.FoldersRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
internal class FoldersModule {

    @ScreenScope
    @Provides
    @Named("FOLDERS_COMPONENT_UNIQUE_HOST_KEY")
    fun provideUniqueKey(@Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") hostKey: String, environment: UserOfEnvironment) =
        "$hostKey|${environment.faceUuid}|FOLDERS"

    @ScreenScope
    @Provides
    fun provideFoldersViewModelFactory(fragment: FoldersFragment, repository: FoldersRepository): FoldersViewModelFactory {
        // Requests the list of folders for moving into, limited to the owner face and registry
        // type taken from the fragment's arguments.
        val repositoryUpdateArgs = FoldersRepository.ListUpdatesArgs.ForMovingToFolder(
            fragment.selectedFolderOwnerFaceUuid,
            fragment.registryType
        )
        return FoldersViewModelFactory(repositoryUpdateArgs, repository, fragment.selectedFolderUuid)
    }

    @ScreenScope
    @Provides
    fun provideFoldersViewModel(
        fragment: FoldersFragment,
        factory: FoldersViewModelFactory,
        @Named("FOLDERS_COMPONENT_UNIQUE_HOST_KEY") key: String
    ): FoldersViewModel {
        // Fetching by key keeps view models for different faces or hosts apart within the same
        // fragment's store.
        return ViewModelProvider(fragment, factory).get(key, FoldersViewModel::class.java)
    }
}
