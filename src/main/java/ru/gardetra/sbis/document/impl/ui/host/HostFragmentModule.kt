/*
 * Provides the host's router, view model factory and view model, each once per HostScope
 * component.
 */
package ru.gardetra.sbis.document.impl.ui.host

import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import javax.inject.Named
import ru.gardetra.sbis.common.util.DeviceConfigurationUtils
import ru.gardetra.sbis.document.impl.DocumentDependency
import ru.gardetra.sbis.document.impl.ui.Router
import ru.gardetra.sbis.tasks.shared.impl.HostScope

@Module
internal class HostFragmentModule {

    @HostScope
    @Provides
    fun provideRouter(
        fragment: HostFragment,
        documentDependency: DocumentDependency
    ): Router = Router(fragment, documentDependency, isTablet = DeviceConfigurationUtils.isTablet(fragment.requireContext()))

    @HostScope
    @Provides
    fun provideHostViewModelFactory(): ViewModelFactory {
        return ViewModelFactory()
    }

    @HostScope
    @Provides
    fun provideHostViewModel(
        @Named(HostFragmentComponent.UNIQUE_HOST_KEY)
        uniqueHostKey: String,
        fragment: HostFragment,
        factory: ViewModelFactory,
    ): HostViewModel {
        // Fetches from the fragment's own ViewModelStore under the unique key, so the same
        // instance returns after recreation while the bundle keeps the key; a new key gets a fresh
        // HostViewModel from the factory.
        return ViewModelProvider(fragment, factory)[uniqueHostKey, HostViewModel::class.java]
    }
}
