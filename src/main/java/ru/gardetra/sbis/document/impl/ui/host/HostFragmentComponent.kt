/*
 * Builds the Dagger graph for one HostFragment from the document application component, with the
 * fragment and its unique key bound as instances. HostScope makes the router, view model and
 * factory single per component, and inject fills the fragment's fields.
 */
package ru.gardetra.sbis.document.impl.ui.host

import dagger.BindsInstance
import dagger.Component
import dagger.android.AndroidInjectionModule
import javax.inject.Named
import ru.gardetra.sbis.document.impl.DocumentApplicationComponent
import ru.gardetra.sbis.tasks.shared.impl.HostScope

/**
 * DI компонент для [ru.gardetra.sbis.document.impl.ui.host.HostFragment].
 */
@Component(
    dependencies = [DocumentApplicationComponent::class],
    modules = [AndroidInjectionModule::class, FragmentBuilder::class, HostFragmentModule::class]
)
@HostScope
internal interface HostFragmentComponent {

    @Component.Factory
    interface Factory {
        fun create(
            documentApplicationComponent: DocumentApplicationComponent,
            @BindsInstance fragment: HostFragment,
            @BindsInstance @Named(UNIQUE_HOST_KEY) uniqueHostKey: String,
        ): HostFragmentComponent
    }

    fun inject(fragment: HostFragment)

    companion object {
        // Qualifier name for the key string that provideHostViewModel uses as the view model key.
        const val UNIQUE_HOST_KEY = "HOST_COMPONENT_UNIQUE_HOST_KEY"
    }
}
