/*
 * Dagger component that builds the record book fragment's dependency graph from
 * EmploymentRecordbookModule and the bindings exported by CadresComponent, keeps FragmentScope
 * objects for its lifetime, and injects them into the fragment.
 */
package ru.gardetra.sbis.cadres.features.recordbook.di

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.cadres.di.CadresComponent
import ru.gardetra.sbis.cadres.features.recordbook.presentation.ui.EmploymentRecordBookFragment

@FragmentScope
@Component(
    modules = [EmploymentRecordbookModule::class],
    dependencies = [CadresComponent::class]
)
interface EmploymentRecordbookComponent {
    fun inject(fragment: EmploymentRecordBookFragment)

    @Component.Factory
    interface Factory {
        // The fragment is bound as an instance, so the module and the view model factory can ask
        // for it directly.
        fun create(
            @BindsInstance fragment: EmploymentRecordBookFragment,
            cadresComponent: CadresComponent
        ): EmploymentRecordbookComponent
    }
}
