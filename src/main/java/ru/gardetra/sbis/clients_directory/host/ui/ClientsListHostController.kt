/*
 * Connects a clients-list host fragment to its MVI store and router. The store is created through
 * the fragment with a filter controller manager built from the init data and plugin settings, with
 * filter state restoration turned on. On construction, the router gets a navigator and store
 * labels are bound for the fragment's create–destroy span, so each label reaches the router
 * through consume. Public methods forward selection actions and filter brief updates into the
 * store, and expose the store's view filters controller to outer code.
 */
package ru.gardetra.sbis.clients_directory.host.ui

import androidx.lifecycle.lifecycleScope
import com.arkivanov.mvikotlin.core.binder.BinderLifecycleMode
import com.arkivanov.mvikotlin.extensions.coroutines.labels
import dagger.assisted.Assisted
import dagger.assisted.AssistedInject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.clients_directory.ClientsDirectoryPlugin
import ru.gardetra.sbis.clients_directory.data.InitData
import ru.gardetra.sbis.clients_directory.directory.data.SelectionAction
import ru.gardetra.sbis.clients_directory.host.ClientsListHostFragment
import ru.gardetra.sbis.clients_directory.host.store.ClientsListHostStore
import ru.gardetra.sbis.clients_directory.host.store.ClientsListHostStoreFactory
import ru.gardetra.sbis.clients_filters.ClientsFilterControllerManager
import ru.gardetra.sbis.clients_list_common.filter.ClientsFilterBriefFactory
import ru.gardetra.sbis.clients_registry.ClientsPresetFilterOptions
import ru.gardetra.sbis.crm_decl.activities.ClientActivitiesFeature
import ru.gardetra.sbis.mobile.default_vf.generated.ViewFiltersController
import ru.gardetra.sbis.mvi_extension.attachTo
import ru.gardetra.sbis.mvi_extension.bindImmediate
import ru.gardetra.sbis.mvi_extension.provideStore
import ru.gardetra.sbis.mvi_extension.router.navigator.WeakLifecycleNavigator

/**
 * Контроллер фрагмента-хоста для списков клиентов.
 * Предоставляет функционал для получения контроллера фильтров клиентов из верхнего уровня.
 *
 * @param fragment      фрагмент для биндинга
 * @param storeFactory  фабрика MVI стора
 *
 * @see ClientsListHostFragment
 */
class ClientsListHostController @AssistedInject constructor(
    @Assisted private val fragment: ClientsListHostFragment,
    @Assisted private val initData: InitData,
    private val storeFactory: ClientsListHostStoreFactory,
    private val router: ClientsListHostRouter
) {

    /**
     * MVI стор фрагмента-хоста
     */
    private val store: ClientsListHostStore = fragment.provideStore { stateKeeper ->
        storeFactory.create(
            stateKeeper = stateKeeper,
            initData = initData,
            filterControllerProvider = ClientsFilterControllerManager(
                contextKey = initData.useCase.name,
                rootFolder = initData.rootFolder,
                hasAccessToActivities =
                ClientsDirectoryPlugin.clientActivitiesFeatureProvider?.get() != null,
                filterSettings = ClientsDirectoryPlugin.customizationOptions.filterSettings,
                restoreFilterState = true,
                presetFilterOptions = ClientsPresetFilterOptions(initData.clientType),
                typeScope = initData.typeScope
            )
        )
    }

    /**
     * Kotlin runs this block after the store property initializer above, so the store already
     * exists when its labels are bound.
     */
    init {
        // The router needs a navigator before any OpenListFragment label can reach
        // openHierarchyList.
        router.attachNavigator(WeakLifecycleNavigator(fragment))
        // Подписка на события стора
        bindImmediate {
            // With CREATE_DESTROY mode, labels are handled only between the fragment's create and
            // destroy events.
            store.labels bindTo {
                consume(it)
            }
        }.attachTo(fragment.lifecycle, BinderLifecycleMode.CREATE_DESTROY)
    }

    /**
     * Обработать событие стора
     *
     * @param label событие стора
     */
    private fun consume(label: ClientsListHostStore.Label) {
        // Each label type maps to one router call; OpenListFragment passes its storage data
        // provider straight through.
        when (label) {
            is ClientsListHostStore.Label.OpenListFragment -> router.openHierarchyList(label.storageDataProvider)
        }
    }

    /**
     * Отправить [SelectionAction.APPLY] в [ClientsListHostStore]
     */
    fun applySelection() {
        // The send runs in a coroutine tied to the fragment's lifecycle, so it is cancelled when
        // the fragment is destroyed.
        fragment.lifecycleScope.launch {
            store.sendSelectionAction(SelectionAction.APPLY)
        }
    }

    /**
     * Отправить [SelectionAction.RESET] в [ClientsListHostStore]
     */
    fun resetSelection() {
        fragment.lifecycleScope.launch {
            store.sendSelectionAction(SelectionAction.RESET)
        }
    }

    /**
     * Обновить бриф фильтра в сторе и передать текущий фильтр вместе с брифом в коллекцию.
     *
     * @param brief бриф фильтра
     */
    fun updateFilter(brief: String) {
        // The filter is read before the brief intent is sent, so the emitted pair holds the filter
        // as it was when this call started.
        val resultFilter = store.getFilter()
        // The converted brief is used for both the store intent and the emitted pair, so the two
        // always match.
        val updatedBrief = with(ClientsFilterBriefFactory) { brief.toListBrief() }
        store.accept(ClientsListHostStore.Intent.UpdateFilterBrief(updatedBrief))
        fragment.lifecycleScope.launch {
            // The emit runs inside a coroutine; the pair carries the filter first and the brief
            // second.
            store.actionToCollectionFlow.emit(resultFilter to updatedBrief)
        }
    }

    /**
     * Предоставить контроллер фильтров из стора
     *
     * @return контроллер фильтров
     */

    fun provideFiltersController(): ViewFiltersController = store.filterController.getViewFiltersController()
}
