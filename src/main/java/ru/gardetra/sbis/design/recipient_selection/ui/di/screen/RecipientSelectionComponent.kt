/*
 * Declares the Dagger graph for one recipient selection screen. Each create call builds a new
 * graph, scoped by RecipientSelectionScope, on top of the shared singleton component, so scoped
 * objects such as the option store live as long as that component instance. The config and the
 * filter helper are bound as instances and can be injected by any provider in the module.
 */
package ru.gardetra.sbis.design.recipient_selection.ui.di.screen

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communication_decl.selection.recipient.RecipientSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.recipient.data.RecipientId
import ru.gardetra.sbis.design.recipient_selection.domain.factory.RecipientItem
import ru.gardetra.sbis.design.recipient_selection.domain.factory.result.RecipientSelectionResultListener
import ru.gardetra.sbis.design.recipient_selection.ui.di.singleton.RecipientSelectionSingletonComponent
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerProviderImpl

/**
 * Компонент зависимостей экрана выбора получателей.
 */
@RecipientSelectionScope
@Component(
    dependencies = [RecipientSelectionSingletonComponent::class],
    modules = [RecipientSelectionModule::class]
)
interface RecipientSelectionComponent {

    val controllerProvider: SelectionControllerProviderImpl<RecipientItem, RecipientId>
    val filterFactory: SelectionFilterFactory<*, *>
    /**
     * Nullable because the module's provider may return null for a given config.
     */
    val headerButtonContract: HeaderButtonContract<RecipientItem, *>?
    val resultListener: RecipientSelectionResultListener
    val selectionCustomization: SelectionCustomization<RecipientItem>
    val selectionOptionStore: SelectionOptionStore

    /**
     * Фабрика [RecipientSelectionComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * The singleton component comes first. The config and the filter helper then become
         * injectable as RecipientSelectionConfig and SelectionFilterHelper.
         */
        fun create(
            recipientSelectionSingletonComponent: RecipientSelectionSingletonComponent,
            @BindsInstance config: RecipientSelectionConfig,
            @BindsInstance filterHelperImpl: SelectionFilterHelper
        ): RecipientSelectionComponent
    }
}
