/*
 * Builds the MVIKotlin store for the list of our organisations. The injected StoreFactory is given
 * a bootstrapper, an executor and a reducer. The initial filter comes from the launch params and
 * the management-accounting flag. On start, the bootstrap Action makes the executor reload that
 * flag when the network is up and send a statistics event on the first open. Intents either change
 * the filter through Messages that the reducer applies, or look organisations up by id through the
 * interactor and publish them as Labels. The filter inside State is shared: the reducer rewrites
 * it, and the executor reads it through getState() to build id queries.
 */
package ru.gardetra.sbis.our_organisations.list.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.launch
import javax.inject.Inject
import javax.inject.Named
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.our_organisations.feature.data.OrgIdentifier
import ru.gardetra.sbis.our_organisations.feature.data.Organisation
import ru.gardetra.sbis.our_organisations.feature.data.OurOrgParams
import ru.gardetra.sbis.our_organisations.list.data.DispatcherProvider
import ru.gardetra.sbis.our_organisations.list.data.OurOrgFilter
import ru.gardetra.sbis.our_organisations.list.data.OurOrgMapper
import ru.gardetra.sbis.our_organisations.list.interactor.OurOrgListInteractor
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore.Intent
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore.Label
import ru.gardetra.sbis.our_organisations.list.store.OurOrgListStore.State
import timber.log.Timber

/**
 * Фабрика стора списка наших организаций [OurOrgListStore].
 *
 * @param initParams          - параметры с которыми был запущен экран.
 * @param dispatcher          - диспатчер для корутин.
 * @param storeFactory        - фабрика, для создания стора.
 * @param ourOrgListInteractor - интерактор для работы с контроллером.
 * @param networkUtils        - сервис для контроля за подключением к сети.
 */
class OurOrgListStoreFactory @Inject constructor(
    private val initParams: OurOrgParams,
    private val dispatcher: DispatcherProvider,
    private val storeFactory: StoreFactory,
    private val ourOrgListInteractor: OurOrgListInteractor,
    private val networkUtils: NetworkUtils,
    @Named("IS_FIRST_OPEN_SCREEN")
    private val isFirstOpenScreen: Boolean
) {

    /**
     * Создаем экземпляр стора [OurOrgListStore].
     */
    fun create(isManagementAccountingEnabled: Boolean): OurOrgListStore {
        Timber.i("Получена настройка 'ИспользуетсяУправленческийУчет': $isManagementAccountingEnabled")
        val isManagementAccountingEnabledState = isManagementAccountingEnabled
        // The starting filter uses the flag passed by the caller, so it stays in force until the
        // bootstrap request replaces it or for good when offline.
        val initialState = OurOrgListStore.State(
            filter = OurOrgMapper.createDefaultFilter(
                initParams,
                isManagementAccountingEnabledState
            )
        )
        // isFirstOpenScreen is fixed when the factory is injected, so every store built by this
        // factory boots with the same Action.
        return OurOrgListStoreImpl(
            storeFactory.create(
                name = "OurOrgListStore",
                initialState = initialState,
                bootstrapper = SimpleBootstrapper(Action(isFirstOpenScreen)),
                executorFactory = {
                    Executor(
                        dispatcher,
                        initParams,
                        ourOrgListInteractor,
                        networkUtils
                    )
                },
                reducer = reducer
            )
        )
    }

    /**
     * Delegates every Store member to the created store so that it can be returned as
     * OurOrgListStore.
     */
    private class OurOrgListStoreImpl(
        store: Store<Intent, State, Label>
    ) : Store<Intent, State, Label> by store, OurOrgListStore

    /**
     * The only bootstrap action; it carries whether the screen is opened for the first time.
     */
    data class Action(
        val isFirstOpenScreen: Boolean
    )

    /**
     * The SupervisorJob keeps one failed launch from cancelling the others. The handler only logs,
     * so a failing interactor call emits no Message or Label.
     */
    class Executor(
        dispatcher: DispatcherProvider,
        private val initParams: OurOrgParams,
        private val ourOrgListInteractor: OurOrgListInteractor,
        private val networkUtils: NetworkUtils
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>(
        dispatcher.ui +
                SupervisorJob() +
                CoroutineExceptionHandler { _, error -> Timber.e(error) }
    ) {

        // Runs two independent launches with no ordering between them. The flag reload is skipped
        // entirely when isConnected() is false.
        override fun executeAction(action: Action, getState: () -> State) {
            if (networkUtils.isConnected()) {
                scope.launch {
                    val isEnabled = ourOrgListInteractor.isManagementAccountingEnabled()
                    Timber.i("Сохраняем 'ИспользуетсяУправленческийУчет': $isEnabled")
                    // The state is updated before the label is published, so label observers
                    // already see the new filter.
                    dispatch(Message.UpdateManagementAccountingEnabled(isEnabled))
                    publish(
                        Label.SaveIsManagementAccountEnabled(isEnabled)
                    )
                }
            }

            // The statistics event goes out only when the screen is opened for the first time.
            if (action.isFirstOpenScreen) {
                scope.launch {
                    ourOrgListInteractor.sendCreateCollectionStat()
                }
            }
        }

        // Every branch handles one Intent and completes the when.
        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.OpenFilter -> publish(
                    Label.OpenFilter(
                        intent.anchor,
                        getState().filter.withEliminated
                    )
                )
                is Intent.SearchTextChanged -> dispatch(Message.UpdateSearchText(intent.searchText))
                is Intent.SaveOrganisations -> scope.launch {
                    // An empty id list gives an empty label without calling the interactor.
                    val organisations = if (intent.idsOrganisations.isEmpty()) {
                        emptyList()
                    } else {
                        // The id is built from each entry's field0 value, then turned into an
                        // identifier by OrgIdentifier.createIdentifierByString.
                        val orgIds = intent
                            .idsOrganisations
                            .map { it.field0 }
                        // Only ids are replaced, so the lookup keeps the current search text,
                        // withEliminated and showInnerCompany values of the filter.
                        getOrganisationsById(
                            getState().filter.copy(ids = OrgIdentifier.createIdentifierByString(orgIds))
                        )
                    }
                    Timber.d("SaveOrganisations: $organisations")
                    publish(
                        Label.SaveOrganisations(organisations)
                    )
                }
                is Intent.UpdateSelectedOrganisations -> scope.launch {
                    // Same lookup as SaveOrganisations, but the result is published as
                    // UpdateSelectedOrganisations.
                    val organisations = if (intent.idsOrganisations.isEmpty()) {
                        emptyList()
                    } else {
                        val orgIds = intent
                            .idsOrganisations
                            .map { it.field0 }
                        getOrganisationsById(
                            getState().filter.copy(ids = OrgIdentifier.createIdentifierByString(orgIds))
                        )
                    }
                    Timber.d("UpdateSelectedOrganisations: $organisations")
                    publish(
                        Label.UpdateSelectedOrganisations(organisations)
                    )
                }
                Intent.ResetSelection -> scope.launch {
                    // The reset target comes from the launch params. OrgIdentifierEmpty means the
                    // selection is cleared without a request.
                    val organisations = if (initParams.resetOrgIdentifier == OrgIdentifier.OrgIdentifierEmpty) {
                        emptyList()
                    } else {
                        getOrganisationsById(
                            getState().filter.copy(
                                ids = initParams.resetOrgIdentifier
                            )
                        )
                    }
                    Timber.d("ResetSelection: $organisations")
                    publish(
                        Label.UpdateSelectedOrganisations(organisations)
                    )
                }
                // A Message is dispatched only when the value actually changes. For example, if
                // withEliminated is already false, no state is emitted.
                Intent.OnShowActiveOrganisation -> {
                    if (getState().filter.withEliminated) {
                        dispatch(Message.UpdateWithEliminated(false))
                    }
                }
                // This is the mirror of the branch above: it switches to true only when the filter
                // holds false.
                Intent.OnShowAllOrganisation -> {
                    if (!getState().filter.withEliminated) {
                        dispatch(Message.UpdateWithEliminated(true))
                    }
                }
            }
        }

        // Maps the store filter to the controller filter and returns the list that refresh
        // produces.
        private suspend fun getOrganisationsById(filter: OurOrgFilter): List<Organisation> {
            return ourOrgListInteractor.refresh(
                OurOrgMapper.toControllerFilter(filter)
            )
        }
    }

    /**
     * Each Message replaces one filter field and passes false as the second copy argument. For
     * example, if initParams.showInnerCompany is true and isEnabled is false, showInnerCompany
     * becomes false; it is true only when both are true.
     */
    val reducer = Reducer<State, Message> { message ->
        val state = this
        return@Reducer when (message) {
            is Message.UpdateManagementAccountingEnabled -> state.copy(
                filter = state.filter.copy(
                    showInnerCompany = initParams.showInnerCompany && message.isEnabled
                ),
                false
            )
            is Message.UpdateWithEliminated -> state.copy(
                filter = state.filter.copy(withEliminated = message.withEliminated),
                false
            )
            is Message.UpdateSearchText -> state.copy(
                filter = state.filter.copy(searchString = message.searchText),
                false
            )
        }
    }

    /**
     * These are the only state changes the reducer accepts, and all three of them come from the
     * executor.
     */
    sealed interface Message {
        data class UpdateManagementAccountingEnabled(val isEnabled: Boolean) : Message
        data class UpdateSearchText(val searchText: String) : Message
        data class UpdateWithEliminated(val withEliminated: Boolean) : Message
    }
}
