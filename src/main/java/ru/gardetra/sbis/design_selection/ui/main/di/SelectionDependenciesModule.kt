/*
 * Turns the wildcard-typed provider in the graph into a SelectionItem/SelectionConfig dependencies
 * factory, then draws the scenario-specific objects from that one factory: option store,
 * controller holder factory, filter factory, result listener, header button contract and
 * customization. Every binding here is scoped except the application context, which is re-read
 * from the fragment on each request. The controller holder comes through ViewModelProvider. The
 * command flow is read off the scoped result listener.
 */
package ru.gardetra.sbis.design_selection.ui.main.di

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import dagger.Module
import dagger.Provides
import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.communication_decl.selection.SelectionConfig
import ru.gardetra.sbis.communication_decl.selection.SelectionItemId
import ru.gardetra.sbis.communication_decl.selection.result_manager.SelectionCommand
import ru.gardetra.sbis.crud3.view.StubFactory
import ru.gardetra.sbis.crud3.view.StubType
import ru.gardetra.sbis.design.stubview.StubViewCase
import ru.gardetra.sbis.design_selection.contract.SelectionDependenciesFactory
import ru.gardetra.sbis.design_selection.contract.customization.SelectionCustomization
import ru.gardetra.sbis.design_selection.contract.customization.SelectionStrings
import ru.gardetra.sbis.design_selection.contract.data.SelectionItem
import ru.gardetra.sbis.design_selection.contract.filter.SelectionFilterFactory
import ru.gardetra.sbis.design_selection.contract.header_button.HeaderButtonContract
import ru.gardetra.sbis.design_selection.contract.listeners.SelectionResultListener
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionStore
import ru.gardetra.sbis.design_selection.contract.options.SelectionOptionsDependencies
import ru.gardetra.sbis.design_selection.domain.SelectionControllerHolder
import ru.gardetra.sbis.design.view.input.R as InputR

/**
 * Модуль зависимостей, которые экран выбора получает от фабрики зависимостей сценария.
 */
@Suppress("UNCHECKED_CAST")
@Module
internal class SelectionDependenciesModule {

    /**
     * Generic arguments are erased at runtime, so this cast accepts any provider instance; it lets
     * the bindings below request the provider with concrete SelectionItem and SelectionConfig
     * types.
     */
    @Provides
    @SelectionScope
    fun providerSelectionDependenciesFactory(
        dependencies: SelectionDependenciesFactory.Provider<*, *>
    ) = dependencies as SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig>

    /**
     * requireContext throws if the fragment is not attached, so this binding resolves only while
     * it is; objects built from the application context hold no reference to the fragment's
     * activity.
     */
    @Provides
    fun provideApplicationContext(fragment: Fragment): Context = fragment.requireContext().applicationContext

    /**
     * Built once per scope from the current config; the other get* calls in this module all go to
     * this one instance.
     */
    @Provides
    @SelectionScope
    fun provideSelectionDependenciesFactory(
        appContext: Context,
        config: SelectionConfig,
        provider: SelectionDependenciesFactory.Provider<SelectionItem, SelectionConfig>
    ): SelectionDependenciesFactory<SelectionItem> = provider.getFactory(appContext, config)

    /**
     * A factory that does not implement SelectionOptionsDependencies makes the safe cast yield
     * null, and the elvis then supplies a fresh default SelectionOptionStore.
     */
    @Provides
    @SelectionScope
    fun provideSelectionOptionStore(dependenciesFactory: SelectionDependenciesFactory<SelectionItem>) =
        (dependenciesFactory as? SelectionOptionsDependencies)?.getSelectionOptionStore() ?: SelectionOptionStore()

    @Provides
    @SelectionScope
    fun provideSelectionControllerHolderFactory(
        appContext: Context,
        dependenciesFactory: SelectionDependenciesFactory<SelectionItem>
    ) = SelectionControllerHolder.Factory(dependenciesFactory.getSelectionControllerProvider(appContext))

    /**
     * ViewModelProvider returns the holder already stored for this fragment when there is one and
     * calls the factory only otherwise, so the controller provider is consulted only on first
     * creation.
     */
    @Provides
    @SelectionScope
    fun provideSelectionControllerHolder(fragment: Fragment, factory: SelectionControllerHolder.Factory) =
        ViewModelProvider(fragment, factory)[SelectionControllerHolder::class.java]

    /**
     * The scenario's filter type is widened to Any by an unchecked cast, so consumers inject one
     * filter factory type whatever filter class the scenario uses.
     */
    @Provides
    @SelectionScope
    fun provideFilterFactory(
        appContext: Context,
        dependenciesFactory: SelectionDependenciesFactory<SelectionItem>
    ) = dependenciesFactory.getFilterFactory(appContext) as SelectionFilterFactory<Any, SelectionItemId>

    @Provides
    @SelectionScope
    fun provideSelectorStrings(appContext: Context) =
        SelectionStrings(searchHint = appContext.getString(InputR.string.search_input_view_placeholder_default))

    /**
     * Scoped, so provideRuntimeCommand reads runtimeCommand from the same listener instance every
     * other injection point receives.
     */
    @Provides
    @SelectionScope
    fun provideSelectionResultListener(
        appContext: Context,
        dependenciesFactory: SelectionDependenciesFactory<SelectionItem>
    ) = dependenciesFactory.getSelectionResultListener(appContext) as SelectionResultListener<SelectionItem, Fragment>

    /**
     * The declared type is nullable: a scenario may return no header button contract, and
     * SelectionModule passes that null on to SelectionViewModelFactory.
     */
    @Provides
    @SelectionScope
    fun provideHeaderButtonContract(
        appContext: Context,
        dependenciesFactory: SelectionDependenciesFactory<SelectionItem>
    ) = dependenciesFactory.getHeaderButtonContract(appContext) as HeaderButtonContract<SelectionItem, FragmentActivity>?

    @Provides
    @SelectionScope
    fun provideSelectionCustomization(
        appContext: Context,
        dependenciesFactory: SelectionDependenciesFactory<SelectionItem>
    ): SelectionCustomization<SelectionItem> = dependenciesFactory.getSelectionCustomization(appContext)

    @Provides
    @SelectionScope
    fun provideRuntimeCommand(resultListener: SelectionResultListener<SelectionItem, Fragment>): Flow<SelectionCommand> =
        resultListener.runtimeCommand

    /** Стандартные заглушки списка выбора. */
    @Provides
    @SelectionScope
    fun provideStubFactory(): StubFactory = StubFactory { type ->
        when (type) {
            // The when is an expression without else, so it must cover every StubType value; a new
            // StubType entry stops compilation until it is mapped here.
            StubType.NO_DATA -> StubViewCase.NO_DATA.content
            StubType.BAD_FILTER -> StubViewCase.NO_FILTER_RESULTS.content
            StubType.NO_NETWORK -> StubViewCase.NO_CONNECTION.content
            StubType.SERVER_TROUBLE -> StubViewCase.SERVICE_UNAVAILABLE.content
        }
    }
}
