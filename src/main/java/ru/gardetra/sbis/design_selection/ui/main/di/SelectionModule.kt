/*
 * Builds the selection screen's view layer from the config and the scenario objects: rule, filter,
 * page-size and type helpers, the done-button and segment-control delegates, and the
 * SelectionViewModelFactory that collects them. The view model comes from ViewModelProvider keyed
 * on the fragment and is handed out again as SelectionHostViewModel and SelectionContentDelegate,
 * so all three types resolve to one object. Unselect clicks in the selected-items panel travel
 * from SelectedItemClickDelegate to that object's unselect. Most bindings are scoped; the view
 * holder helpers and the router are rebuilt on every request.
 */
package ru.gardetra.sbis.design_selection.ui.main.di

import android.content.Context
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import dagger.Module
import dagger.Provides
import javax.inject.Provider
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemClickDelegate
import ru.gardetra.sbis.design_selection.contract.customization.selected.SelectedItemsCustomization
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.adapter.SelectedItemsAdapter
import ru.gardetra.sbis.design_selection.contract.customization.selected.panel.listener.SelectedItemClickListener
import ru.gardetra.sbis.design_selection.contract.customization.selection.SelectableItemsCustomization
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelper
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterHelperImpl
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.domain.completion.button.DoneButtonViewModelFactory
import ru.gardetra.sbis.design_selection.domain.completion.segment_control.SelectionSegmentControlViewModel
import ru.gardetra.sbis.design_selection.domain.list.SelectionModeProvider
import ru.gardetra.sbis.design_selection.domain.list.SelectionPageSizeHelper
import ru.gardetra.sbis.design_selection.ui.content.top_view.SelectionTopDelegateImpl
import ru.gardetra.sbis.design_selection.ui.main.router.SelectionRouter
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionRulesHelper
import ru.gardetra.sbis.design_selection.ui.main.utils.SelectionTypeStore
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModel
import ru.gardetra.sbis.design_selection.ui.main.vm.SelectionViewModelFactory
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionContentDelegate
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.SelectionHostViewModel
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.DoneButtonDelegate
import ru.gardetra.sbis.design_selection.ui.main.vm.contract.live_data.SelectionSegmentControlDelegate
import ru.gardetra.sbis.list.view.item.ViewHolderHelper

/**
 * Модуль экрана выбора: модели, правила и элементы фрагмента-хоста.
 */
@Module
internal class SelectionModule {

    /**
     * Only config.selectionMode is passed; the mode provider sees nothing else of the config.
     */
    @Provides
    @SelectionScope
    fun provideSelectionModeProvider(config: SelectionConfig) = SelectionModeProvider(config.selectionMode)

    @Provides
    @SelectionScope
    fun providePageSizeHelper() = SelectionPageSizeHelper()

    /**
     * autoHideKeyboard is requested as a plain Boolean with no qualifier, so Dagger matches it by
     * type alone.
     */
    @Provides
    @SelectionScope
    fun provideSelectionRulesHelper(config: SelectionConfig, autoHideKeyboard: Boolean) =
        SelectionRulesHelper(config, autoHideKeyboard)

    @Provides
    @SelectionScope
    fun provideSelectionFilterHelper(appContext: Context, config: SelectionConfig): SelectionFilterHelper =
        SelectionFilterHelperImpl(appContext, config)

    /**
     * The selectable and the selected customizations are both read from the one scoped
     * SelectionCustomization, so they come from the same scenario object.
     */
    @Provides
    @SelectionScope
    fun provideListItemsCustomization(
        customization: SelectionCustomization<SelectionItem>
    ): SelectableItemsCustomization<SelectionItem> = customization.selectableItemsCustomization

    @Provides
    @SelectionScope
    fun provideSelectedItemsCustomization(
        customization: SelectionCustomization<SelectionItem>
    ): SelectedItemsCustomization<SelectionItem> = customization.selectedItemsCustomization

    /**
     * Scoped, so the listener passed to SelectionViewModelFactory is the same one any other
     * injection point in this scope receives.
     */
    @Provides
    @SelectionScope
    fun provideSelectedItemClickListener() = SelectedItemClickListener<SelectionItem>()

    /**
     * The done-button delegate is built by the injected DoneButtonViewModelFactory for this
     * config, once per scope.
     */
    @Provides
    @SelectionScope
    fun provideDoneButtonViewModel(
        config: SelectionConfig,
        factory: DoneButtonViewModelFactory
    ): DoneButtonDelegate<SelectionItem> = factory.create(config)

    /**
     * Only config.typesConfig reaches the segment control; SelectionTypeStore below is built from
     * the same typesConfig.
     */
    @Provides
    @SelectionScope
    fun provideSelectionSegmentControlViewModel(
        config: SelectionConfig
    ): SelectionSegmentControlDelegate<SelectionItem> = SelectionSegmentControlViewModel(config.typesConfig)

    @Provides
    @SelectionScope
    fun provideSelectionTypeStore(appContext: Context, config: SelectionConfig) =
        SelectionTypeStore(appContext, config.typesConfig)

    /**
     * Only gathers its eight collaborators; headerButtonContract is nullable because a scenario
     * may supply none. The factory uses these objects when ViewModelProvider asks it to create a
     * view model.
     */
    @Provides
    @SelectionScope
    fun provideViewModelFactory(
        selectedItemsClickListener: SelectedItemClickListener<SelectionItem>,
        doneButtonViewModel: DoneButtonDelegate<SelectionItem>,
        headerButtonContract: HeaderButtonContract<SelectionItem, FragmentActivity>?,
        rulesHelper: SelectionRulesHelper,
        selectionFilterHelper: SelectionFilterHelper,
        runtimeCommand: Flow<SelectionCommand>,
        segmentControlDelegate: SelectionSegmentControlDelegate<SelectionItem>,
        selectionTypeStore: SelectionTypeStore
    ) = SelectionViewModelFactory(
        selectedItemsClickListener,
        doneButtonViewModel,
        headerButtonContract,
        rulesHelper,
        selectionFilterHelper,
        runtimeCommand,
        segmentControlDelegate,
        selectionTypeStore
    )

    /**
     * ViewModelProvider returns the view model already stored for this fragment and calls the
     * factory only when none exists, so after the fragment is recreated within the same store the
     * existing view model keeps the collaborators it was first built with. The class literal
     * carries no type argument, hence the unchecked cast to SelectionViewModel<SelectionItem>.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    @SelectionScope
    fun provideViewModel(fragment: Fragment, factory: SelectionViewModelFactory): SelectionViewModel<SelectionItem> =
        ViewModelProvider(fragment, factory)[SelectionViewModel::class.java] as SelectionViewModel<SelectionItem>

    /**
     * Returns the same object as provideViewModel, seen through its host interface.
     */
    @Provides
    @SelectionScope
    fun provideSelectionHostViewModel(
        viewModel: SelectionViewModel<SelectionItem>
    ): SelectionHostViewModel<SelectionItem> = viewModel

    /**
     * Again the same view model, exposed as the content delegate that
     * provideSelectedItemClickDelegate wraps.
     */
    @Provides
    @SelectionScope
    fun provideSelectionContentDelegate(
        viewModel: SelectionViewModel<SelectionItem>
    ): SelectionContentDelegate<SelectionItem> = viewModel

    @Provides
    @SelectionScope
    fun provideSelectedItemClickDelegate(
        contentDelegate: SelectionContentDelegate<SelectionItem>
    ): SelectedItemClickDelegate<SelectionItem> = object : SelectedItemClickDelegate<SelectionItem> {
        // The expression body forwards the item straight to contentDelegate.unselect and returns
        // whatever that call returns.
        override fun onUnselectClicked(item: SelectionItem) = contentDelegate.unselect(item)
    }

    /**
     * The adapter and the view holder helpers below receive the same scoped click delegate and
     * selected customization.
     */
    @Provides
    @SelectionScope
    fun provideSelectedItemsAdapter(
        clickDelegate: SelectedItemClickDelegate<SelectionItem>,
        selectedCustomization: SelectedItemsCustomization<SelectionItem>
    ) = SelectedItemsAdapter(clickDelegate, selectedCustomization)

    /**
     * Unscoped: createViewHolderHelpers runs again for each injection. The activity is passed as a
     * Provider, so it is resolved only when the helpers ask for it. The cast pins the map's value
     * type to SelectionItem and RecyclerView.ViewHolder.
     */
    @Suppress("UNCHECKED_CAST")
    @Provides
    fun provideSelectedItemsViewHolderHelpers(
        selectedCustomization: SelectedItemsCustomization<SelectionItem>,
        clickDelegate: SelectedItemClickDelegate<SelectionItem>,
        activity: Provider<FragmentActivity>
    ): Map<Any, ViewHolderHelper<SelectionItem, RecyclerView.ViewHolder>> =
        selectedCustomization.createViewHolderHelpers(clickDelegate, activity)
            as Map<Any, ViewHolderHelper<SelectionItem, RecyclerView.ViewHolder>>

    @Provides
    @SelectionScope
    fun provideSelectionTopViewDelegate() = SelectionTopDelegateImpl()

    @Provides
    fun provideRouter(fragment: Fragment, @IdRes containerId: Int) =
        SelectionRouter(fragment.childFragmentManager, containerId)
}
