/*
 * Dagger component that injects ClientsFilterContent; its factory binds the fragment, the selected
 * filter items and the user and department UUIDs as instances, so the module can build objects
 * from them.
 */
package ru.gardetra.sbis.clients_filters.di

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import javax.inject.Singleton
import ru.gardetra.sbis.clients_filters.presentation.ClientsFilterContent
import ru.gardetra.sbis.clients_filters_feature.FilterSelectedItems

@Singleton
@Component(modules = [ClientSelectionFilterModule::class])
internal abstract class ClientSelectionFilterComponent {

    internal abstract fun inject(content: ClientsFilterContent)

    @Component.Factory
    interface Factory {

        // Both UUID parameters share one type and are told apart only by their Named qualifiers,
        // so swapping the qualifiers would swap the values.
        fun create(

            @BindsInstance content: ClientsFilterContent,
            @BindsInstance selectedItems: FilterSelectedItems,
            @BindsInstance @Named(USER_ID) userId: UUID?,
            @BindsInstance @Named(DEPARTMENT_ID) departmentId: UUID?

        ): ClientSelectionFilterComponent
    }
}
