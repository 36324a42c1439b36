/*
 * Declares the object graph shared by the selection host fragment and its folder screens. The
 * factory binds five runtime values, namely the host fragment, the routing container id, the
 * keyboard flag, the selection config and the dependency provider, and the two listed modules
 * supply the remaining bindings. The properties expose objects to whoever holds the component;
 * SelectionFragment, for example, reads the host view model, router, option store and mode
 * provider. The SelectionScope annotation lets scoped bindings keep one instance for the
 * component's life.
 */
package ru.gardetra.sbis.design_selection.ui.main.di

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory
import ru.gardetra.sbis.design_selection.contract.customization.SelectionStrings
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.adapter.SelectedItemsAdapter
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopDelegateImpl
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionHostViewModel

/**
 * Компонент экрана выбора: общие зависимости фрагмента-хоста и экранов папок.
 */
@SelectionScope
@Component(modules = [SelectionModule::class, SelectionDependenciesModule::class])
internal interface SelectionComponent {

    /**
     * Returns the instance passed to create, since it is bound with BindsInstance.
     */
    val config: SelectionConfig
    val filterFactory: SelectionFilterFactory<Any, SelectionItemId>
    val selectionHostVM: SelectionHostViewModel<SelectionItem>
    val selectionContentDelegate: SelectionContentDelegate<SelectionItem>
    val selectedItemsAdapter: SelectedItemsAdapter
    val selectionStrings: SelectionStrings
    /**
     * Nullable: SelectionFragment shows no header button when this is null.
     */
    val headerButtonContract: HeaderButtonContract<SelectionItem, FragmentActivity>?
    val selectionModeProvider: SelectionModeProvider
    /**
     * SelectionFragment's back handler asks this router first.
     */
    val router: SelectionRouter
    val pageSizeHelper: SelectionPageSizeHelper
    val listItemsCustomization: SelectableItemsCustomization<SelectionItem>
    val controllerHolder: SelectionControllerHolder
    val selectionFilterHelper: SelectionFilterHelper
    val rulesHelper: SelectionRulesHelper
    /**
     * Saved and restored by SelectionFragment under its own bundle key.
     */
    val selectionOptionStore: SelectionOptionStore
    val selectionTopViewDelegate: SelectionTopDelegateImpl
    /**
     * Receives the cancel call, with the config's request key, when the host view model emits a
     * cancel event.
     */
    val selectionResultListener: SelectionResultListener<SelectionItem, Fragment>
    val stubFactory: StubFactory

    /**
     * Фабрика [SelectionComponent].
     */
    @Component.Factory
    interface Factory {
        /**
         * Each call builds a separate graph; SelectionFragment calls it once per onCreate, so
         * every fragment instance, including a re-created one, gets its own component.
         */
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance @IdRes routerContainerId: Int,
            @BindsInstance autoHideKeyboard: Boolean,
            @BindsInstance config: SelectionConfig,
            @BindsInstance dependencies: SelectionDependenciesFactory.Provider<*, *>
        ): SelectionComponent
    }
}
