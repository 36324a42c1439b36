/*
 * Builds the screen-scoped Dagger graph for executor selection on top of TasksCreateComponent. The
 * factory binds the master key, the preselected ids, the contractor-only flag and the fragment
 * itself, and the accessors expose what the fragment reads after creation.
 */
package ru.gardetra.sbis.tasks.create.executors

import dagger.BindsInstance
import dagger.Component
import java.util.UUID
import javax.inject.Named
import ru.gardetra.sbis.clients_feature.di.ClientsFeature
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionProvider
import ru.gardetra.sbis.tasks.create.TasksCreateComponent
import ru.gardetra.sbis.tasks.shared.impl.ScreenScope

/**
 * Компонент для [ExecutorsSelectionViewModel].
 *
 */
@Component(
    dependencies = [TasksCreateComponent::class],
    modules = [ExecutorsSelectionModule::class]
)
@ScreenScope
internal interface ExecutorsSelectionComponent {
    val executorsSelectionViewModel: ExecutorsSelectionViewModel
    val recipientSelectionProvider: RecipientSelectionProvider
    val clientsFeature: ClientsFeature
    @get:Named(IS_CONTRACTOR_ONLY)
    val isContractorOnly: Boolean

    @Component.Factory
    interface Factory {

        /**
         * The key and the UUID list are bound without a qualifier, so they satisfy any unqualified
         * String or List<UUID> request in this graph.
         */
        fun create(
            @BindsInstance uniqueMasterKey: String,
            @BindsInstance selectedUuids: List<UUID>,
            @BindsInstance @Named(IS_CONTRACTOR_ONLY) isContractorOnly: Boolean,
            tasksCreateComponent: TasksCreateComponent,
            @BindsInstance fragment: ExecutorsSelectionFragment,
        ): ExecutorsSelectionComponent
    }

    companion object {

        internal const val UNIQUE_KEY: String = "EXECUTORS_VALIDATION_COMPONENT_UNIQUE_KEY"
        internal const val IS_CONTRACTOR_ONLY: String = "EXECUTORS_VALIDATION_COMPONENT_IS_CONTRACTOR_ONLY"
    }
}
