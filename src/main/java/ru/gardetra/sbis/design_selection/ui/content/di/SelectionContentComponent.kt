/*
 * Declares the Dagger graph for one folder-content screen. The fragment, its folder (null for the
 * root) and the list settings are bound as instances at creation. Everything else comes from the
 * two modules or from the parent SelectionComponent. Objects under SelectionContentScope exist
 * once per component instance, and the fragment builds a new component in every onCreate.
 */
package ru.gardetra.sbis.design_selection.ui.content.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dagger.BindsInstance
import dagger.Component
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.domain.list.SelectionComponentSettings
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopViewItemFactory
import ru.gardetra.sbis.design_selection.ui.content.utils.SelectionContentStackHelper
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.main.di.SelectionComponent
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper

/**
 * Компонент экрана содержимого папки экрана выбора.
 */
@SelectionContentScope
@Component(
    modules = [SelectionContentModule::class, SelectionContentSearchModule::class],
    dependencies = [SelectionComponent::class]
)
internal interface SelectionContentComponent {

    val config: SelectionConfig
    /**
     * Comes from ViewModelProvider, which returns any instance already stored for the fragment, so
     * this object can outlive the component that exposes it.
     */
    val contentVM: SelectionContentViewModel<SelectionItem>
    /**
     * The folder bound at creation. Null means the root, and the fragment then shows no folder
     * panel.
     */
    val folderItem: SelectionFolderItem?
    val headerButtonContract: HeaderButtonContract<SelectionItem, FragmentActivity>?
    val listVM: SelectionListComponent
    val router: SelectionRouter
    val rulesHelper: SelectionRulesHelper
    val searchVM: SelectionSearchViewModel
    val stackHelper: SelectionContentStackHelper
    /**
     * Null when the config has no top view configuration.
     */
    val topViewItemFactory: SelectionTopViewItemFactory?

    /**
     * Фабрика [SelectionContentComponent].
     */
    @Component.Factory
    interface Factory {
        // Parameters marked @BindsInstance become injectable exactly as passed, and a null
        // folderItem is a valid binding. parent is a component dependency, so the bindings it
        // exposes can be used by this graph's modules.
        fun create(
            @BindsInstance fragment: Fragment,
            @BindsInstance folderItem: SelectionFolderItem?,
            @BindsInstance settings: SelectionComponentSettings,
            parent: SelectionComponent
        ): SelectionContentComponent
    }
}
