/*
 * Dagger component scoped by RegulationsSelectionDIScope that builds RegulationSelectionViewModel
 * from RegulationSelectionDIModule bindings plus a config supplied at creation.
 */
package ru.gardetra.sbis.edo.regulations.impl

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.edo.regulations.decl.config.RegulationSelectionConfig
import ru.gardetra.sbis.edo.regulations.impl.viewmodel.RegulationSelectionViewModel

@RegulationsSelectionDIScope
@Component(modules = [RegulationSelectionDIModule::class])
internal interface RegulationSelectionDIComponent {

    val viewModel: RegulationSelectionViewModel

    @Component.Factory
    interface Factory {
        /**
         * The config is bound as an instance, so anything in the graph can inject it directly.
         */
        fun create(@BindsInstance config: RegulationSelectionConfig): RegulationSelectionDIComponent
    }
}
