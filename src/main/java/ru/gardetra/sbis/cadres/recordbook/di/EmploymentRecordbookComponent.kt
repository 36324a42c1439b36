package ru.gardetra.sbis.cadres.recordbook.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import ru.gardetra.sbis.cadres.di.CadresComponent
import ru.gardetra.sbis.cadres.recordbook.presentation.ui.EmploymentRecordBookFragment

@FragmentScope
@Component(
    modules = [EmploymentRecordbookModule::class],
    dependencies = [CadresComponent::class]
)
/**
 * Fragment-scoped graph. CadresComponent supplies the outer dependencies; the fragment and the
 * UUID of the shown person are bound as instances, so each fragment gets its own component.
 */
internal interface EmploymentRecordbookComponent {

    fun inject(fragment: EmploymentRecordBookFragment)

    @Component.Factory
    interface Factory {

        /**
         * Создание компонента фичи [EmploymentRecordbookComponent]
         * @param cadresComponent зависимости фичи [CadresComponent]
         * @param fragment фрагмент фичи
         * @param personUUID UUID сотрудника, чья трудовая книжка отображается
         * @return компонент фичи
         */
        fun create(
            cadresComponent: CadresComponent,
            @BindsInstance fragment: EmploymentRecordBookFragment,
            @BindsInstance personUUID: UUID
        ): EmploymentRecordbookComponent
    }
}
