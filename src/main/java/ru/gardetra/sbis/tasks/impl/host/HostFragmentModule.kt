/*
 * Provides the host screen's view model by building a per-screen key, creating a factory and
 * looking the model up in the host fragment's ViewModelProvider under that key.
 */
package ru.gardetra.sbis.tasks.impl.host

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.document.decl.UserOfEnvironment
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

@Module
class HostFragmentModule {

    /**
     * Example: tasks key "T" and face U give "T|U|HOST", so different faces get separate view
     * models in the same fragment.
     */
    @ScreenScope
    @Provides
    @Named(HostFragmentComponent.UNIQUE_HOST_KEY)
    fun provideUniqueKey(
        @Named("TASKS_COMPONENT_UNIQUE_HOST_KEY") tasksUniqueKey: String,
        environment: UserOfEnvironment,
    ): String = "${tasksUniqueKey}|${environment.faceUuid}|HOST"

    @ScreenScope
    @Provides
    fun provideViewModel(
        hostFragment: HostFragment,
        factory: HostViewModelFactory,
        @Named(HostFragmentComponent.UNIQUE_HOST_KEY) key: String
    ): HostViewModel {
        return ViewModelProvider(hostFragment, factory).get(key, HostViewModel::class.java)
    }

    @ScreenScope
    @Provides
    fun provideViewModelFactory(): HostViewModelFactory = HostViewModelFactory()
}
