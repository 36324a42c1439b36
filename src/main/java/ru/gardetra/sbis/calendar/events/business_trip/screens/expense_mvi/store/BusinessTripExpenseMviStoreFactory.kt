/*
 * Builds the MVIKotlin store behind the business trip expense screen and defines its action,
 * messages, reducer and executor. Creation seeds the state from the injected expense, the three
 * flags and the participants view model, or from a state restored by the StateKeeper, and
 * registers the live state for saving. On start the executor sets the end-focus flag, may load
 * daily allowances for a new expense, and follows participant selection for the store's whole
 * life. Intents rewrite the expense through messages that the reducer copies into single state
 * fields, while navigation goes out as labels and accepted changes go to the shared view model.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import java.math.BigDecimal
import javax.inject.Inject
import javax.inject.Named
import kotlin.math.abs
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.events.business_trip.data.BtExpenseDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store.BusinessTripExpenseMviStore.Intent
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store.BusinessTripExpenseMviStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_mvi.store.BusinessTripExpenseMviStore.State
import ru.gardetra.sbis.calendar.events.business_trip.screens.expense_participants.BusinessTripExpenseParticipantsViewModel
import ru.gardetra.sbis.calendar.events.business_trip.viewmodel.BusinessTripSharedViewModel
import ru.gardetra.sbis.calendar.usecase.business_trip.GetDailyAllowanceListUseCase
import ru.gardetra.sbis.common.util.asArrayList
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory
import ru.gardetra.sbis.wtm_doc.generated.BTDailyAllowance
import ru.gardetra.sbis.wtm_doc.generated.BTExpenseGrouped
import ru.gardetra.sbis.wtm_doc.generated.DailyAllowance
import ru.gardetra.sbis.wtm_doc.generated.DailyAllowanceCity

/**
 * Фабрика стора [BusinessTripExpenseMviStore]
 *
 * @property storeFactory фабрика стораов.
 * @property sharedViewModel вью модель бизнес поездок.
 * @property participantsViewModel вью модель участников бизнес поездок.
 * @property getDailyAllowanceListUseCase юзкейс получения дейли алоунс
 */
internal class BusinessTripExpenseMviStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val expense: BtExpenseDtoUi,
    private val sharedViewModel: BusinessTripSharedViewModel,
    private val participantsViewModel: BusinessTripExpenseParticipantsViewModel,
    private val getDailyAllowanceListUseCase: GetDailyAllowanceListUseCase,
    @Named("is_new_key") private val isNew: Boolean,
    @Named("is_editable_key") private val isEditable: Boolean,
    @Named("is_forall_key") private val isForAll: Boolean
) {

    /**
     * Создать [BusinessTripExpenseMviStore].
     */
    fun create(stateKeeper: StateKeeper): BusinessTripExpenseMviStore {
        // The fresh state is used only when the StateKeeper holds nothing under the key, so after
        // restoration the injected expense and flags are ignored in favour of the saved state.
        val initialState = State(
            isNew = isNew,
            entity = expense,
            btParticipants = participantsViewModel.btParticipants,
            isEditable = isEditable,
            isForAll = isForAll
        )
        // The same key must be used to consume and to register, so both calls share this one
        // value.
        val stateKey = State::class.toString()
        // The bootstrapper sends Action.Init once when the store initialises; the executor needs
        // it to start its subscriptions.
        val store = AndroidStoreFactory(storeFactory).create(
            name = STORE_NAME,
            autoInit = true,
            initialState = stateKeeper.consume(stateKey, State::class) ?: initialState,
            bootstrapper = SimpleBootstrapper(Action.Init),
            executorFactory = {
                ExecutorImpl(
                    sharedViewModel = sharedViewModel,
                    participantsViewModel = participantsViewModel,
                    getDailyAllowanceListUseCase = getDailyAllowanceListUseCase
                )
            },
            reducer = ReducerImpl
        )
        // Сохраняем состояние стора для восстановления
        stateKeeper.register(stateKey) { store.state }
        // Delegation lets the generic store satisfy the screen's own store interface without a
        // separate class.
        return object : BusinessTripExpenseMviStore, Store<Intent, State, Label> by store {}
    }

    /**
     * Init is the only action and it arrives once, from the bootstrapper.
     */
    sealed interface Action {
        data object Init : Action
    }

    /**
     * Each message maps to exactly one state field in ReducerImpl.
     */
    sealed interface Message {
        data class ExpenseChanged(val expense: BtExpenseDtoUi) : Message
        data class AllParticipantsChanged(val participants: List<BtParticipantDtoUi>) : Message
        data class SumChanged(val changed: Boolean) : Message
        data class DailyAllowanceUpdated(val dailyAllowance: DailyAllowance) : Message
        data class FocusOnEndChanged(val focusOnEnd: Boolean?) : Message
    }

    object ReducerImpl : Reducer<State, Message> {
        /**
         * Every branch replaces one field and leaves the rest untouched, so a change to several
         * fields takes several dispatches.
         */
        override fun State.reduce(msg: Message) = when (msg) {
            is Message.ExpenseChanged -> copy(entity = msg.expense)
            is Message.AllParticipantsChanged -> copy(btParticipants = msg.participants)
            is Message.DailyAllowanceUpdated -> copy(dailyAllowance = msg.dailyAllowance)
            is Message.FocusOnEndChanged -> copy(focusOnEnd = msg.focusOnEnd)
            is Message.SumChanged -> copy(sumChanged = msg.changed)
        }
    }

    /**
     * Every dispatch reads the latest state through getState, so edits made between two dispatches
     * are not lost.
     */
    class ExecutorImpl(
        private val sharedViewModel: BusinessTripSharedViewModel,
        private val participantsViewModel: BusinessTripExpenseParticipantsViewModel,
        private val getDailyAllowanceListUseCase: GetDailyAllowanceListUseCase
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * Runs only for a new expense marked as daily allowance; for an existing expense the saved
         * sums are kept as they are.
         */
        private fun initSubscriptions(getState: () -> State) {
            if (getState().isNew && getState().entity.expenseNew.dailyAllowance == true) {
                scope.launch {
                    // If there are no list parameters the coroutine ends without loading anything.
                    getState().entity.dailyAllowanceListParams?.let { params ->
                        getDailyAllowanceListUseCase.getDailyAllowance(params).collect { result ->
                            val response = result.first
                            // Each emission is a pair of the allowance list and its total, and
                            // both are written into expenseNew.
                            val sum = result.second
                            // State is read again for each emission, so a comment or participants
                            // changed meanwhile survive the update.
                            val expenseNew = getState().entity.expenseNew.copy(
                                sum = sum,
                                dailyAllowanceList = response
                            )
                            val entity = getState().entity.copy(expenseNew = expenseNew)
                            dispatch(Message.ExpenseChanged(entity))
                        }
                    }
                }
            }
        }

        /**
         * Отличается ли сумма расхода от суммы суточных по городам.
         */
        private fun isSheetSumOverridden(expense: BTExpenseGrouped): Boolean {
            // Null sums count as zero. For example, cities with totals 1500 and 700 give 2200; an
            // expense sum of 2200.005 differs by 0.005 and is not overridden, while 2250 is. A
            // null expense sum or an empty list gives false.
            val cities = (expense.dailyAllowanceList?.items ?: listOf<BTDailyAllowance>())
            if (cities.isEmpty()) return false
            val dayAllowancesSum = cities.sumOf { (it.sumTotal ?: BigDecimal.ZERO).toDouble() }
            val isDeviating = expense.sum?.let {
                abs(it.toDouble() - dayAllowancesSum) > 0.01
            } == true
            return isDeviating
        }

        override fun executeAction(action: Action, getState: () -> State) {
            when (action) {
                Action.Init -> {
                    initSubscriptions(getState)
                    // A new non-allowance expense gets false, a new allowance expense keeps its
                    // initial value, and an existing expense gets true.
                    if (getState().isNew) {
                        if (!getState().entity.dailyAllowance) {
                            dispatch(Message.FocusOnEndChanged(false))
                        }
                    } else {
                        dispatch(Message.FocusOnEndChanged(true))
                    }
                    // Runs for the life of the store; every emitted id set replaces persons
                    // in the entity.
                    scope.launch {
                        participantsViewModel.selectedParticipantsIdsFlow.collect { participantsIds ->
                            val entity = getState().entity.copy(persons = participantsIds.asArrayList())
                            dispatch(Message.ExpenseChanged(entity))
                        }
                    }
                }
            }
        }

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.ChangeComment -> {
                    // The comment is written both to the entity and to its expenseNew so the two
                    // copies stay equal.
                    val current = getState().entity
                    val entity = current.copy(
                        comment = intent.comment,
                        expenseNew = current.expenseNew.copy(comment = intent.comment)
                    )
                    dispatch(Message.ExpenseChanged(entity))
                }
                is Intent.ChangeSum -> {
                    // Any manual sum edit marks the sum as changed before the entity is updated.
                    dispatch(Message.SumChanged(true))

                    val current = getState().entity
                    val entity = current.copy(
                        sum = intent.sum,
                        expenseNew = current.expenseNew.copy(sum = intent.sum.toString().toBigDecimal())
                    )
                    dispatch(Message.ExpenseChanged(entity))
                }
                is Intent.OpenParticipantsScreen -> {
                    // Labels are one-off events for the view and do not change state.
                    publish(Label.OpenParticipantsScreen(intent.viewId))
                }
                Intent.StartAttachmentProcess -> {
                    publish(Label.StartAttachmentProcess)
                }
                Intent.AcceptChanges -> {
                    // The emit is a suspending call, so it runs in the store scope; the entity is
                    // read when the coroutine starts.
                    scope.launch {
                        val entity = getState().entity
                        // sumChangedManually is true only for a daily-allowance expense whose sum
                        // differs from the allowance amount.
                        val forAll =
                            (entity.dailyAllowance && entity.sum != getState().dailyAllowance.amount)
                        // The view model receives the entity together with whether it is new, so
                        // it can tell adding from updating.
                        sharedViewModel.acceptExpense.emit(
                            getState().entity.copy(sumChangedManually = forAll) to getState().isNew
                        )
                    }
                }
                // Null clears the flag, so neither focus choice is left pending.
                Intent.ClearFocusOnEnd -> dispatch(Message.FocusOnEndChanged(null))
                Intent.CityButtonClicked -> {
                    // The dialog gets the expense, whether it may be edited, and whether its sum
                    // already differs from the city totals.
                    getState().entity.expenseNew?.let {
                        publish(
                            Label.OpenCityDialog(
                                it, getState().isEditable, isSheetSumOverridden(it)
                            )
                        )
                    }
                }

                is Intent.DailyAllowanceChanged -> {
                    val current = getState().entity
                    val entity = current.copy(
                        sum = intent.totalSum,
                        expenseNew = current.expenseNew.copy(
                            sum = intent.totalSum.toString().toBigDecimal(),
                            dailyAllowanceList = intent.dailyAllowanceList
                        )
                    )
                    // Missing city values become an empty name, zero days and zero sums.
                    val dailyAllowance = DailyAllowance(
                        intent.totalSum,
                        intent.dailyAllowanceList.items.map {
                            DailyAllowanceCity(
                                it.name.orEmpty(), it.days?.toInt() ?: 0,
                                it.sum?.toDouble() ?: 0.0, it.sumTotal?.toDouble() ?: 0.0
                            )
                        }.asArrayList()
                    )
                    val dayAllowancesSum =
                        intent.dailyAllowanceList.items.sumOf { (it.sumTotal ?: BigDecimal.ZERO).toDouble() }
                    // For example, a total of 3000 with city totals 1000 and 1500 differs by 500,
                    // so the sum is marked as changed; a difference of at most 0.01 is not.
                    val isDeviating = abs(intent.totalSum - dayAllowancesSum) > 0.01
                    // These are three separate dispatches, so observers may see the flag updated
                    // before the entity and the allowance.
                    dispatch(Message.SumChanged(isDeviating))
                    dispatch(Message.ExpenseChanged(entity))
                    dispatch(Message.DailyAllowanceUpdated(dailyAllowance))
                }
            }
        }
    }

    /**
     * The name identifies this store to the store factory.
     */
    private companion object{
        const val STORE_NAME = "BusinessTripExpenseMviStore"
    }
}
