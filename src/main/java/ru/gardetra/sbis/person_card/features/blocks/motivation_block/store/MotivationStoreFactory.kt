/*
 * Builds the MVIKotlin store behind the person card's motivation block. On bootstrap, the executor
 * combines three availability flows (salary, KPI and ratings) and the reducer folds them into
 * State. A section hidden by the configuration is a constant false. The salary flow also sends the
 * current average salary and its period as a separate message. Click intents become labels for the
 * caller, while a period change only re-filters the average salary provider, whose flow then
 * brings the new figures. State is saved to and restored from the StateKeeper under the State
 * class name as key.
 */
package ru.gardetra.sbis.person_card.features.blocks.motivation_block.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.util.UUID
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.flow.flowOn
import kotlinx.coroutines.flow.map
import ru.gardetra.sbis.common.util.safeThrow
import ru.gardetra.sbis.motivation_decl.MotivationFeature
import ru.gardetra.sbis.motivation_decl.features.salary.SalaryPeriod
import ru.gardetra.sbis.motivation_decl.features.salary.average_salary.AverageSalaryData
import ru.gardetra.sbis.motivation_decl.features.salary.average_salary.AverageSalaryProvider
import ru.gardetra.sbis.person_card.features.blocks.motivation_block.di.MotivationBlockScope
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriod
import ru.gardetra.sbis.person_decl.employee.person_card.card_configurations.blocks.MotivationConfiguration

/**
 * Keeps the injected dependencies and passes them to a new executor each time the store's executor
 * factory runs.
 */
@MotivationBlockScope
internal class MotivationStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val feature: MotivationFeature,
    private val configuration: MotivationConfiguration,
    private val employeeUuid: UUID,
) {

    /**
     * The only bootstrap action; the SimpleBootstrapper in create sends it once when the store
     * initializes.
     */
    private sealed interface Action {
        object LoadCounters : Action
    }

    /**
     * ChangeAvailability replaces all three flags at once, while ChangeSalaryAverage touches only
     * the average figures.
     */
    private sealed interface Message {
        class ChangeAvailability(
            val salaryIsAvailable: Boolean,
            val kpiIsAvailable: Boolean,
            val ratingsIsAvailable: Boolean
        ) : Message

        class ChangeSalaryAverage(val salary: Long, val period: SalaryPeriod) : Message
    }

    /**
     * Starts from a saved State when the keeper has one, else from a default State. With autoInit
     * set to true, the bootstrapper runs as soon as the store is built, so loading starts without
     * a separate init call.
     */
    fun create(stateKeeper: StateKeeper): MotivationStore =
        object : MotivationStore, Store<Intent, State, Label> by storeFactory.create(
            name = MotivationStore::class.java.simpleName,
            autoInit = true,
            initialState = stateKeeper.consume(State::class.toString(), State::class)
                ?: State(),
            bootstrapper = SimpleBootstrapper(Action.LoadCounters),
            executorFactory = {
                ExecutorImpl(
                    motivationFeature = feature,
                    configuration = configuration,
                    employeeUuid = employeeUuid,
                )
            },
            reducer = ReducerImpl()
        ) {
            init {
                // The supplier reads the live state when saving happens. The key must match the
                // one passed to consume above, or the saved state is not found on restore.
                stateKeeper.register(State::class.toString()) { state }
            }
        }

    private class ReducerImpl : Reducer<State, Message> {
        override fun State.reduce(msg: Message): State =
            when (msg) {
                is Message.ChangeAvailability -> copy(
                    salaryIsAvailable = msg.salaryIsAvailable,
                    kpiIsAvailable = msg.kpiIsAvailable,
                    ratingsIsAvailable = msg.ratingsIsAvailable
                )

                is Message.ChangeSalaryAverage -> copy(
                    averagePeriod = msg.period,
                    averageSalary = msg.salary
                )
            }
    }

    /**
     * The provider defaults to a new one from the feature. Both the filter calls and the salary
     * flow use this same instance, which is how a period change turns into new salary messages.
     */
    private class ExecutorImpl(
        private val motivationFeature: MotivationFeature,
        private val configuration: MotivationConfiguration,
        private val employeeUuid: UUID,
        private val averageSalaryProvider: AverageSalaryProvider =
            motivationFeature.createAverageSalaryProvider()
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                Intent.KpiClick -> publish(Label.KpiClick)
                Intent.RatingsClick -> publish(Label.RatingsClick)
                Intent.SalaryClick -> publish(Label.SalaryClick)
                Intent.ChangeAverageClick -> {
                    // Only YEAR and HALF_YEAR map to a screen period. For CURRENT, nothing is
                    // published and the click does nothing.
                    val period = when (getState().averagePeriod) {
                        SalaryPeriod.YEAR -> MotivationSalaryPeriod.YEAR
                        SalaryPeriod.HALF_YEAR -> MotivationSalaryPeriod.HALF_YEAR
                        SalaryPeriod.CURRENT -> null
                    }
                    if (period != null) {
                        publish(Label.SalaryAverageClick(period))
                    }
                }

                is Intent.ChangeAveragePeriod -> {
                    // Skips re-filtering when the requested period is already in state. State is
                    // not changed here; it updates only when the provider's flow emits and
                    // ChangeSalaryAverage is dispatched.
                    if (getState().averagePeriod != intent.period) {
                        scope.launch {
                            averageSalaryProvider.setFilter(
                                profileUUID = employeeUuid,
                                salaryPeriod = intent.period
                            )
                        }
                    }
                }
            }
        }

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.LoadCounters -> {
                    // With no section to show, the error goes to safeThrow. If that returns, all
                    // three flags become false and no flow is subscribed.
                    if (!configuration.hasAtLeastOneForShow) {
                        safeThrow(
                            IllegalStateException(
                                "Инициализация store блока мотивации без доступых раздело в конфигурации."
                            )
                        )
                        sendAllUnAvailable()
                        return
                    }

                    scope.launch {
                        // combine first emits once every flow has emitted, then on each later
                        // emission of any of them. A hidden section's flowOf(false) therefore
                        // never holds back the others.
                        combine(
                            createFlowSalaryAvailability(getState().averagePeriod),
                            createFlowKpiAvailability(),
                            createFlowRatingsAvailability()
                        ) { salary, kpi, ratings ->
                            Message.ChangeAvailability(
                                salaryIsAvailable = salary,
                                kpiIsAvailable = kpi,
                                ratingsIsAvailable = ratings
                            )
                        }
                            .flowOn(Dispatchers.IO)
                            .collect {
                                // flowOn above moves only the upstream work to IO. This collect
                                // and its dispatch run in the executor scope's own context.
                                dispatch(it)
                            }
                    }
                }
            }
        }

        private fun sendAllUnAvailable() {
            dispatch(
                Message.ChangeAvailability(
                    salaryIsAvailable = false,
                    kpiIsAvailable = false,
                    ratingsIsAvailable = false
                )
            )
        }

        /**
         * The flow is taken before the filter is set in a separate coroutine, so whether the first
         * emission matches this period depends on the provider.
         */
        private fun createAverageSalaryFlow(currentSalaryPeriod: SalaryPeriod): Flow<AverageSalaryData> {
            val flowAverageSalary = averageSalaryProvider.averageSalaryFlow()
            scope.launch {
                averageSalaryProvider.setFilter(employeeUuid, currentSalaryPeriod)
            }
            return flowAverageSalary
        }

        private fun createFlowSalaryAvailability(currentSalaryPeriod: SalaryPeriod): Flow<Boolean> {
            // A hidden salary section never touches the provider, so no filter is set.
            if (!configuration.showSalary) return flowOf(false)

            val flowAverageSalary = createAverageSalaryFlow(currentSalaryPeriod)

            // Without salary access the salary is replaced by -1, which marks it as unavailable.
            return motivationFeature.hasSalaryPersonAccess(employeeUuid).combine(
                flowAverageSalary
            ) { hasSalaryAccess, averageSalaryData ->
                averageSalaryData.copy(salary = if (hasSalaryAccess) averageSalaryData.salary else -1L)
            }.flowOn(Dispatchers.IO)
                .map {
                    // The -1 marker from the combine above means no access. Nothing is dispatched,
                    // so averageSalary in state keeps its earlier value.
                    if (it.salary == -1L) return@map false
                    // The outer flowOn(Dispatchers.IO) in executeAction makes this map run on IO,
                    // so dispatch is switched to the main thread. For example, salary 50000 with
                    // access dispatches ChangeSalaryAverage(50000, period) and then yields true.
                    withContext(Dispatchers.Main) {
                        dispatch(
                            Message.ChangeSalaryAverage(
                                salary = it.salary,
                                period = it.period
                            )
                        )
                    }
                    return@map true
                }
        }

        /**
         * KPI and ratings follow one rule: a hidden section is a constant false, otherwise the
         * feature's access flow is passed through unchanged.
         */
        private fun createFlowKpiAvailability(): Flow<Boolean> {
            if (configuration.showKpi.not()) return flowOf(false)
            return motivationFeature.hasKpiAccess(employeeUuid)
        }

        private fun createFlowRatingsAvailability(): Flow<Boolean> {
            if (configuration.showRatings.not()) return flowOf(false)
            return motivationFeature.hasRatingsAccess(employeeUuid)
        }
    }
}
