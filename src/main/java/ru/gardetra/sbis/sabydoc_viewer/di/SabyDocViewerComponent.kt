/*
 * Builds the viewer's dependency graph in its scope from SabyDocViewerModule. Callers first call
 * Factory.create, then inject into the fragment.
 */
package ru.gardetra.sbis.sabydoc_viewer.di

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.attachments.loading.decl.AttachmentsLoadingManager
import ru.gardetra.sbis.sabydoc_viewer.decl.SabyDocViewerArgs
import ru.gardetra.sbis.sabydoc_viewer.ui.SabyDocViewerFragment

/**
 * DI-компонент модуля.
 */
@SabyDocViewerScope
@Component(modules = [SabyDocViewerModule::class])
interface SabyDocViewerComponent {

    /**
     * Fills the fragment's injected members from this component's graph.
     */
    fun inject(fragment: SabyDocViewerFragment)

    @Component.Factory
    interface Factory {

        // The three bound instances become injectable; the module uses Context.
        fun create(
                @BindsInstance context: Context,
                @BindsInstance attachmentsLoadingManager: AttachmentsLoadingManager,
                @BindsInstance args: SabyDocViewerArgs
        ): SabyDocViewerComponent
    }
}
