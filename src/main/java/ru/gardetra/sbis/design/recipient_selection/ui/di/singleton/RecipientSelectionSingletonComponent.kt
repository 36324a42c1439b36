/*
 * Dagger component for recipient selection state shared across screens. It exposes the context,
 * the caller's RecipientSelectionDependency, and one RecipientSelectionResultManagerImpl seen
 * through both its manager and delegate interfaces. It is created only through Factory.create,
 * which binds the dependency as an instance and takes CommonSingletonComponent as a component
 * dependency.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.singleton

import android.content.Context
import dagger.BindsInstance
import dagger.Component
import javax.inject.Singleton
import ru.gardetra.sbis.common.di.CommonSingletonComponent
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultDelegate
import ru.gardetra.sbis.communication_decl.selection.recipient.manager.RecipientSelectionResultManager
import ru.gardetra.sbis.design.recipient_selection.contract.RecipientSelectionDependency

/**
 * Singleton-компонент выбора получателей: менеджер результатов, общий для всех экранов выбора.
 */
@Singleton
@Component(
    dependencies = [CommonSingletonComponent::class],
    modules = [RecipientSelectionSingletonModule::class]
)
interface RecipientSelectionSingletonComponent {

    /**
     * Neither the module nor the factory binds Context, so it must come from
     * CommonSingletonComponent.
     */
    val context: Context
    val dependency: RecipientSelectionDependency
    val recipientSelectionManager: RecipientSelectionResultManager
    val recipientSelectionResultDelegate: RecipientSelectionResultDelegate

    /**
     * Фабрика [RecipientSelectionSingletonComponent].
     */
    @Component.Factory
    interface Factory {
        fun create(
            @BindsInstance dependency: RecipientSelectionDependency,
            commonSingletonComponent: CommonSingletonComponent
        ): RecipientSelectionSingletonComponent
    }
}
