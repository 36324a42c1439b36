/*
 * Lets Dagger build a RegistryController from values known only at runtime: the fragment, the
 * screen config and a function that creates a RegistryView from a root View.
 */
package ru.gardetra.sbis.e_signatures.screens.registry.di

import android.view.View
import dagger.assisted.AssistedFactory
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryController
import ru.gardetra.sbis.e_signatures.screens.registry.mvi.RegistryView
import ru.gardetra.sbis.e_signatures.screens.registry.presentation.RegistryFragment
import ru.gardetra.sbis.e_signatures_decl.registry.SignaturesRegistryConfig

@AssistedFactory
internal interface RegistryControllerAssistedFactory {
    /**
     * Dagger generates the implementation and supplies every other constructor dependency from the
     * graph.
     */
    fun create(
        fragment: RegistryFragment,
        config: SignaturesRegistryConfig,
        viewFactory: (viewRoot: View) -> RegistryView
    ): RegistryController
}
