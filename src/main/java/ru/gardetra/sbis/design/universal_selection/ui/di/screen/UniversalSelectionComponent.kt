/*
 * A Dagger component for one universal selection screen. Its factory binds the screen's config,
 * and UniversalSelectionModule uses it to build the controller provider and the filter factory.
 * The result listener is built through its injectable constructor from the same config.
 * customization has a getter in the interface body that builds a new
 * UniversalSelectionCustomization on each access.
 */
package ru.gardetra.sbis.design.universal_selection.ui.di.screen

import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communication_decl.selection.universal.UniversalSelectionConfig
import ru.gardetra.sbis.communication_decl.selection.universal.data.UniversalItemId
import ru.gardetra.sbis.design.universal_selection.domain.factory.UniversalItem
import ru.gardetra.sbis.design.universal_selection.domain.factory.result.UniversalSelectionResultListener
import ru.gardetra.sbis.design.universal_selection.ui.customization.UniversalSelectionCustomization
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection_common.controller.SelectionControllerProviderImpl

/**
 * Компонент зависимостей экрана универсального выбора.
 */
@Component(modules = [UniversalSelectionModule::class])
internal interface UniversalSelectionComponent {

    val controllerProvider: SelectionControllerProviderImpl<UniversalItem, UniversalItemId>
    val filterFactory: SelectionFilterFactory<*, *>
    val resultListener: UniversalSelectionResultListener

    /** Отображение элементов универсального выбора. */
    val customization: SelectionCustomization<UniversalItem>
        get() = UniversalSelectionCustomization()

    /**
     * Фабрика [UniversalSelectionComponent].
     */
    @Component.Factory
    interface Factory {
        // The config bound here is the component's only outside input, so everything in one graph
        // that needs UniversalSelectionConfig receives this same instance.
        fun create(@BindsInstance config: UniversalSelectionConfig): UniversalSelectionComponent
    }
}
