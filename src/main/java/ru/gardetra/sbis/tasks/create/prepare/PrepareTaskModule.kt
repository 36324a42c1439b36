/*
 * Supplies the preparation screen's view model. A screen-scoped factory is built from the
 * repositories, the attachment use case and the scenario args. The view model is then fetched from
 * the fragment's ViewModelProvider under a key derived from the master key.
 */
package ru.gardetra.sbis.tasks.create.prepare

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.attachments.decl.action.AddAttachmentsUseCase
import ru.gardetra.sbis.tasks.decl.list.TasksRepository
import ru.gardetra.sbis.tasks.decl.milestones.MilestonesRepository
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
class PrepareTaskModule {

    /**
     * For example, master key "abc" yields "abc|PREPARE_TASK", so screens with different master
     * keys keep separate view models in the same store.
     */
    @Provides
    @Named(PrepareTaskComponent.UNIQUE_KEY)
    @ScreenScope
    fun provideUniqueKey(masterKey: String): String =
        "$masterKey|PREPARE_TASK"

    @Provides
    @ScreenScope
    fun providePrepareTaskViewModelFactory(
        repository: TasksRepository,
        milestonesRepository: MilestonesRepository,
        aauc: AddAttachmentsUseCase,
        args: PrepareTaskFragmentArgs
    ): PrepareTaskViewModelFactory {
        return PrepareTaskViewModelFactory(repository, milestonesRepository, aauc, args)
    }

    @Provides
    @ScreenScope
    fun providePrepareTaskViewModel(
        fragment: PrepareTaskFragment,
        factory: PrepareTaskViewModelFactory,
        @Named(PrepareTaskComponent.UNIQUE_KEY) uniqueKey: String
    ): PrepareTaskViewModel {
        // The provider returns the instance already stored under this key if there is one, so the
        // factory runs only when none is stored.
        return ViewModelProvider(fragment, factory)[uniqueKey, PrepareTaskViewModel::class.java]
    }
}
