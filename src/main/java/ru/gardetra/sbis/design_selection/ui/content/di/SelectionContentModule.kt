/*
 * Wires the folder-content screen. One selection controller taken from the shared holder feeds
 * both the interactor and the list collection wrapper. The collection wrapper and an item mapper
 * feed the list component's view model. The interactor, list component, click listener and
 * strategy helper feed the factory of the screen's view model. A single SelectionItemClickListener
 * serves both as the click delegate given to the view holder helpers and as the listener given to
 * the view model factory, so item clicks reach the view model. Every binding here carries
 * SelectionContentScope, so within one component each provider method yields one instance.
 */
package ru.gardetra.sbis.design_selection.ui.content.di

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.crud3.ItemWithSection
import ru.gardetra.sbis.crud3.ListComponentViewViewModel
import ru.gardetra.sbis.crud3.createListComponentViewViewModel
import ru.gardetra.sbis.crud3.domain.ItemInSectionMapper
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.design_selection.contract.controller.SelectionCollectionWrapper
import ru.gardetra.sbis.design_selection.contract.controller.SelectionControllerWrapper
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectionClickDelegate
import ru.gardetra.sbis.design_selection.contract.data.SelectionFolderItem
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder
import ru.gardetra.sbis.design_selection.domain.SelectionInteractor
import ru.gardetra.sbis.design_selection.domain.list.SelectionListComponent
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper
import ru.gardetra.sbis.design_selection.domain.list.SelectionStrategyHelper
import ru.gardetra.sbis.design_selection.ui.content.listener.SelectionItemClickListener
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopDelegateImpl
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopViewItemFactory
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModel
import ru.gardetra.sbis.design_selection.ui.content.vm.SelectionContentViewModelFactory
import ru.gardetra.sbis.design_selection.ui.content.vm.search.SelectionSearchViewModel
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate
import ru.gardetra.sbis.list.view.item.Item
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Модуль экрана содержимого папки: список, выбор элементов и модель экрана.
 */
@Suppress("UNCHECKED_CAST")
@Module
internal class SelectionContentModule {

    /**
     * Generic arguments are erased at runtime, so this cast checks only that the held controller
     * is a SelectionControllerWrapper.
     */
    @Provides
    @SelectionContentScope
    fun provideSelectionController(
        holder: SelectionControllerHolder
    ) = holder.controller as SelectionControllerWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>

    /**
     * Receives the same scoped controller as the collection wrapper below, so selection actions
     * and list data go through one controller.
     */
    @Provides
    @SelectionContentScope
    fun provideSelectionInteractor(
        controller: SelectionControllerWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>
    ) = SelectionInteractor(controller)

    @Provides
    @SelectionContentScope
    fun provideSelectionListCollectionWrapper(
        controller: SelectionControllerWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>
    ) = SelectionCollectionWrapper(controller)

    /**
     * A single scoped instance, which is also returned as the click delegate below and passed to
     * the view model factory.
     */
    @Provides
    @SelectionContentScope
    fun provideItemClickListener() = SelectionItemClickListener<SelectionItem>()

    /**
     * Returns the listener itself under the delegate type, so clicks routed through view holder
     * helpers land on the same object the view model factory holds.
     */
    @Provides
    @SelectionContentScope
    fun provideClickDelegate(
        listener: SelectionItemClickListener<SelectionItem>
    ): SelectionClickDelegate<SelectionItem> = listener

    /**
     * requireActivity throws IllegalStateException if the fragment is not attached. The helpers
     * below take this binding through a Provider, so the activity is fetched only when they ask
     * for it.
     */
    @Provides
    @SelectionContentScope
    fun provideFragmentActivity(fragment: Fragment): FragmentActivity = fragment.requireActivity()

    /**
     * The map is keyed by the view holder type that the customization reports for each item, and
     * the mapper below looks helpers up in it.
     */
    @Provides
    @SelectionContentScope
    fun provideViewHolderHelpers(
        itemsCustomization: SelectableItemsCustomization<SelectionItem>,
        clickDelegate: SelectionClickDelegate<SelectionItem>,
        activityProvider: Provider<FragmentActivity>
    ): Map<Any, ViewHolderHelper<SelectionItem, *>> =
        itemsCustomization.createViewHolderHelpers(clickDelegate, activityProvider)

    /**
     * Элемент списка строится помощником отображения, который настройка сопоставила типу элемента.
     */
    @Provides
    @SelectionContentScope
    fun provideDefaultSelectionListItemMapper(
        itemsCustomization: SelectableItemsCustomization<SelectionItem>,
        viewHolderHelpers: Map<Any, ViewHolderHelper<SelectionItem, *>>,
        clickDelegate: SelectionClickDelegate<SelectionItem>,
        selectionModeProvider: SelectionModeProvider
    ): ItemInSectionMapper<SelectionItem, Item<*, out RecyclerView.ViewHolder>> =
        object : ItemInSectionMapper<SelectionItem, Item<*, out RecyclerView.ViewHolder>> {
            override fun map(
                item: SelectionItem,
                defaultClickAction: (SelectionItem) -> Unit
            ): Item<*, out RecyclerView.ViewHolder> {
                // Example: an item whose reported type is K becomes Item(item, helpers[K]).
                val type = itemsCustomization.getViewHolderType(item)
                // When the customization reports a type with no helper in the map, requireNotNull
                // throws IllegalArgumentException naming that type.
                val helper = requireNotNull(viewHolderHelpers[type]) { "No ViewHolderHelper for $type" }
                // The map stores helpers with an unknown view holder type, so the helper is cast
                // to the RecyclerView.ViewHolder form that Item needs.
                return Item(item, helper as ViewHolderHelper<SelectionItem, RecyclerView.ViewHolder>)
            }
        }

    /**
     * lazyOf wraps each value in an already initialized Lazy, so nothing is deferred. Page size
     * and post-view size come from pageSizeHelper. The mapper is cast to the invariant ViewHolder
     * type, and the result is cast to the concrete type arguments the rest of the graph expects.
     */
    @Provides
    @SelectionContentScope
    fun provideListComponentViewModel(
        fragment: Fragment,
        collectionWrapper: SelectionCollectionWrapper<Any, Any, Any, Any, Any, Any, SelectionItem>,
        mapper: ItemInSectionMapper<SelectionItem, Item<*, out RecyclerView.ViewHolder>>,
        stubFactory: StubFactory,
        pageSizeHelper: SelectionPageSizeHelper
    ) = createListComponentViewViewModel(
        fragment,
        lazyOf(collectionWrapper),
        lazyOf(mapper as ItemInSectionMapper<SelectionItem, Item<*, RecyclerView.ViewHolder>>),
        lazyOf(stubFactory),
        pageSizeHelper.pageSize,
        pageSizeHelper.viewPostSize
    ) as ListComponentViewViewModel<ItemWithSection<Item<Any, RecyclerView.ViewHolder>>, Any, SelectionItem>

    /**
     * Combines the selection mode, search view model, content delegate and rules helper into one
     * strategy helper, which is then passed to the view model factory.
     */
    @Provides
    @SelectionContentScope
    fun provideSelectionHelper(
        selectionModeProvider: SelectionModeProvider,
        searchVM: SelectionSearchViewModel,
        contentDelegate: SelectionContentDelegate<SelectionItem>,
        rulesHelper: SelectionRulesHelper
    ) = SelectionStrategyHelper(selectionModeProvider, searchVM, contentDelegate, rulesHelper)

    /**
     * Carries folderItem and config into the view model, so each folder screen's view model gets
     * its own folder, with null meaning the root.
     */
    @Provides
    @SelectionContentScope
    fun provideContentViewModelFactory(
        contentDelegate: SelectionContentDelegate<SelectionItem>,
        searchVM: SelectionSearchViewModel,
        selectionInteractor: SelectionInteractor<SelectionItem>,
        listComponent: SelectionListComponent,
        selectionHelper: SelectionStrategyHelper<SelectionItem>,
        itemClickListener: SelectionItemClickListener<SelectionItem>,
        selectionFilterHelper: SelectionFilterHelper,
        folderItem: SelectionFolderItem?,
        config: SelectionConfig
    ) = SelectionContentViewModelFactory(
        contentDelegate,
        searchVM,
        selectionInteractor,
        listComponent,
        selectionHelper,
        itemClickListener,
        selectionFilterHelper,
        folderItem,
        config
    )

    /**
     * ViewModelProvider returns the view model already stored for this fragment if there is one,
     * and calls the factory only otherwise. After recreation the stored view model is kept, and
     * the freshly built factory is not used to make it.
     */
    @Provides
    @SelectionContentScope
    fun provideContentViewModel(
        fragment: Fragment,
        factory: SelectionContentViewModelFactory
    ) = ViewModelProvider(fragment, factory)[SelectionContentViewModel::class.java] as SelectionContentViewModel<SelectionItem>

    /**
     * Yields null when config.topViewConfig is null. Otherwise the configured view factory is
     * combined with the top delegate and the content view model.
     */
    @Provides
    @SelectionContentScope
    fun provideTopViewFactory(
        config: SelectionConfig,
        topViewDelegate: SelectionTopDelegateImpl,
        contentVM: SelectionContentViewModel<SelectionItem>
    ): SelectionTopViewItemFactory? = config.topViewConfig?.let {
        SelectionTopViewItemFactory(it.viewFactory, topViewDelegate, contentVM)
    }
}
