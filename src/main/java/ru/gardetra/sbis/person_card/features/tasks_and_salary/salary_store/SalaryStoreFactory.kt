/*
 * Builds the salary store by restoring its State from the StateKeeper, or using defaults, and
 * registering it to be saved again, then wiring a bootstrapper, an executor and a reducer. At
 * start the bootstrapper sends LoadCounters. The executor then checks whether motivation is
 * available, requests the average salary for the current period and turns each result into a
 * Message that the reducer folds into State. Intents either publish Labels for the host or ask the
 * feature to change the period.
 */
package ru.gardetra.sbis.person_card.features.tasks_and_salary.salary_store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import ru.gardetra.sbis.mvi_extension.rx.RxJavaExecutor
import ru.gardetra.sbis.person_card.features.motivation.MotivationSalaryPeriodType
import ru.gardetra.sbis.person_decl.motivation.MotivationFeature
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryType
import ru.gardetra.sbis.person_decl.motivation.money_provider.AverageSalaryData
import ru.gardetra.sbis.person_decl.motivation.money_provider.SalaryPeriod
import timber.log.Timber
import java.util.UUID

/**
 * Фабрика создания [SalaryStore].
 *
 * @param storeFactory  Фабрика для создания сторов.
 * @param feature Фасад для показа раздела мотивация.
 * @param employeeUuid UUID текущего сотрудника.
 */
internal class SalaryStoreFactory(
    private val storeFactory: StoreFactory,
    private val feature: MotivationFeature,
    private val employeeUuid: UUID
) {

    //region SubModels

    /**
     * Внутренние события [SalaryStore].
     */
    sealed interface Action {

        /**
         * Начальное событие, запрашивающее данные по зарплате.
         */
        object LoadCounters : Action
    }

    /**
     * Сообщения [SalaryStore].
     */
    sealed interface Message {

        /**
         * Изменение доступности раздела.
         */
        class ChangeAvailability(val isAvailable: Boolean) : Message

        /**
         * Изменение средней зарплаты и периода её расчета.
         */
        class ChangeSalaryAverage(val salary: Long, val period: SalaryPeriod) : Message
    }

    //endregion

    //region Store creation

    /**
     * Создание [SalaryStore] с учетом состояния [stateKeeper].
     *
     * @param stateKeeper Хранитель состояния.
     */
    fun create(stateKeeper: StateKeeper): SalaryStore {
        // The store is named by the simple class name of the SalaryStore interface.
        val name = SalaryStore::class.java.simpleName

        // The anonymous object implements SalaryStore by delegating every Store member to the
        // created store, so callers get the typed interface without a separate wrapper class.
        return object :
            SalaryStore,
            Store<SalaryStore.Intent, SalaryStore.State, SalaryStore.Label> by storeFactory.create(
                name = name,
                autoInit = true,
                initialState = stateKeeper.consume(
                    SalaryStore.State::class.toString(),
                    SalaryStore.State::class
                ) ?: SalaryStore.State(),
                bootstrapper = SimpleBootstrapper(Action.LoadCounters),
                executorFactory = { ExecutorImpl(feature, employeeUuid) },
                reducer = ReducerImpl()
            ).also({
                // The key must equal the one passed to consume above, or the saved state would
                // never be restored; the supplier reads the current state at save time.
                stateKeeper.register(
                    key = SalaryStore.State::class.toString(),
                    supplier = it::state
                )
            }) {}
    }

    //endregion

    //region Executor

    /**
     * Executor [SalaryStore].
     */
    class ExecutorImpl(
        private val motivationFeature: MotivationFeature,
        private val employeeUuid: UUID
    ) : RxJavaExecutor<SalaryStore.Intent, Action, SalaryStore.State, Message, SalaryStore.Label>() {

        override fun executeAction(action: Action, getState: () -> SalaryStore.State) {
            when (action) {
                Action.LoadCounters -> {
                    // The period is read once when LoadCounters runs, so the request uses the
                    // restored period, or YEAR by default.
                    val salaryPeriod = getState().averagePeriod
                    launch {
                        // switchMap drops the previous salary stream whenever availability emits
                        // again, so only the latest answer drives the state.
                        motivationFeature.isMotivationAvailable().toObservable()
                            .switchMap { isAvailable ->
                                if (isAvailable) {
                                    motivationFeature.getAverageSalaryObservable(
                                        employeeUuid, salaryPeriod, SalaryType.PURE
                                    )
                                } else {
                                    // When motivation is unavailable, a marker with salary -1 is
                                    // emitted instead of querying salary data.
                                    Observable.fromCallable {
                                        AverageSalaryData(-1, SalaryPeriod.YEAR)
                                    }
                                }
                            }
                            .subscribeOn(Schedulers.io())
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribe({ averageSalary ->
                                if (averageSalary.salary == -1L) {
                                    // Any emission with salary -1 is treated as "section
                                    // unavailable", whether it is the marker above or a value from
                                    // the feature.
                                    dispatch(Message.ChangeAvailability(false))
                                } else {
                                    // For example, salary 50000 with period HALF_YEAR sets
                                    // averageSalary to 50000, averagePeriod to HALF_YEAR and
                                    // isAvailable to true.
                                    dispatch(
                                        Message.ChangeSalaryAverage(
                                            averageSalary.salary, averageSalary.period
                                        )
                                    )
                                }
                            }, { error ->
                                dispatch(Message.ChangeAvailability(false))
                                // On an error the section is marked unavailable and the error is
                                // logged at debug level; after that the subscription receives
                                // nothing more.
                                Timber.d(error)
                            })
                    }
                }
            }
        }

        override fun executeIntent(
            intent: SalaryStore.Intent,
            getState: () -> SalaryStore.State
        ) {
            when (intent) {
                // A click on the widget is forwarded unchanged as a Label for the host to handle.
                SalaryStore.Intent.SalaryClick -> publish(SalaryStore.Label.SalaryClick)
                SalaryStore.Intent.ChangeAverageClick -> {
                    // CURRENT has no MotivationSalaryPeriodType counterpart, so no Label is
                    // published while that period is selected.
                    val period: MotivationSalaryPeriodType? = when (getState().averagePeriod) {
                        SalaryPeriod.YEAR -> MotivationSalaryPeriodType.YEAR
                        SalaryPeriod.CURRENT -> null
                        SalaryPeriod.HALF_YEAR -> MotivationSalaryPeriodType.HALF_YEAR
                    }
                    if (period != null) {
                        publish(SalaryStore.Label.SalaryAverageClick(period))
                    }
                }
                is SalaryStore.Intent.ChangeAveragePeriod -> {
                    // The feature is asked only when the period actually differs. State is not
                    // touched here; averagePeriod changes only through a ChangeSalaryAverage
                    // message.
                    if (getState().averagePeriod != intent.period) {
                        motivationFeature.updateAverageSalaryPeriod(intent.period)
                    }
                }
            }
        }
    }

    //endregion

    class ReducerImpl : Reducer<SalaryStore.State, Message> {

        /**
         * ChangeAvailability changes only the flag. ChangeSalaryAverage replaces salary and period
         * and forces isAvailable to true, so a successful load shows the section even after an
         * earlier failure.
         */
        override fun SalaryStore.State.reduce(msg: Message): SalaryStore.State =
            when (msg) {
                is Message.ChangeAvailability -> copy(isAvailable = msg.isAvailable)
                is Message.ChangeSalaryAverage -> copy(
                    averagePeriod = msg.period,
                    averageSalary = msg.salary,
                    isAvailable = true
                )
            }
    }
}
