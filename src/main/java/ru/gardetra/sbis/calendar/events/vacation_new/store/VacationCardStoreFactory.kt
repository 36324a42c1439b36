/*
 * Builds the vacation card store and adds a one-slot holder for a pending creation-success intent
 * on top of it. The bootstrapper's actions are turned into intents. Each intent's handle on the
 * current state returns messages, labels and commands. Messages change the state through the
 * reducer, labels go to the UI, and commands run use cases picked by UseCaseProvider. Use cases
 * report back through StoreCallbacks, which lead to executeIntent, dispatch and publish, and
 * exceptions in their coroutines come back as ErrorOccurred intents.
 */
package ru.gardetra.sbis.calendar.events.vacation_new.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor

import java.util.UUID

import javax.inject.Inject

import kotlinx.coroutines.CoroutineExceptionHandler

import org.joda.time.LocalDate

import ru.gardetra.sbis.calendar.events.vacation_new.data.toDto
import ru.gardetra.sbis.calendar.events.vacation_new.di.VacationCardScope
import ru.gardetra.sbis.calendar.events.vacation_new.models.OpenType
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.Label
import ru.gardetra.sbis.calendar.events.vacation_new.store.VacationCardStore.State
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.Command
import ru.gardetra.sbis.calendar.events.vacation_new.store.commands.UseCaseProvider
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.CreateNewVacation
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ErrorOccurred
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.Intent
import ru.gardetra.sbis.calendar.events.vacation_new.store.intents.ProcessSuccessCreationIntent
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика для создания [VacationCardStore]
 * Создает Store для работы с данными и настройкой карточки заявления на отпуск.
 */
@VacationCardScope
internal class VacationCardStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val openType: OpenType,
    private val useCaseProvider: UseCaseProvider,
    private val analyticsContextKey: String?,
    private val restore: Boolean
) {

    /**
     * создание Store для работы с заявлением на отпуск
     */
    fun create(stateKeeper: StateKeeper): VacationCardStore {
        // The same key is used to consume the saved state and to register it again, so the state
        // saved later is the one read back on the next creation.
        val stateKey = State::class.toString()
        val store = AndroidStoreFactory(storeFactory).create(
            name = "VacationCardStore",
            autoInit = true,
            // Восстановленное состояние имеет приоритет над начальным
            initialState = stateKeeper.consume(stateKey, State::class) ?: State(
                openType.profileUUID,
                callingScreenType = openType.typeInfo.callingScreenType.toDto(),
                analyticsContextKey = analyticsContextKey,
            ),
            bootstrapper =
                if (!restore) {
                    // Without restore, Init is emitted before OpenOrCreateVacation, so initial
                    // setup is handled before the vacation is opened or created.
                    SimpleBootstrapper(
                        Action.Init(openType.profileUUID, openType),
                        Action.OpenOrCreateVacation(openType)
                    )
                } else {
                    // On restore only Init is sent, so no new vacation is created on top of the
                    // state taken from the StateKeeper.
                    SimpleBootstrapper(
                        Action.Init(
                            personUuid = openType.profileUUID,
                            openType = openType
                        )
                    )
                },
            executorFactory = { ExecutorImpl(useCaseProvider) },
            reducer = ReducerImpl
        )
        // The lambda reads store.state when the state is saved, not now, so the snapshot holds
        // every change made up to that moment.
        stateKeeper.register(stateKey) { store.state }

        // All Store members are delegated to the built store; only the pending-intent methods are
        // added here.
        val impl = object : VacationCardStore, Store<Intent, State, Label> by store {

            // Данные последнего созданного заявления, ожидающие передачи в Store
            private var pendingProcessSuccessIntent: ProcessSuccessCreationIntent? = null

            override fun addPendingProcessSuccessIntent(intent: ProcessSuccessCreationIntent) {
                pendingProcessSuccessIntent = intent
            }

            // The held intent is sent at most once and then cleared; with nothing held, the call
            // does nothing.
            override fun consumePendingProcessSuccessIntent() {
                pendingProcessSuccessIntent?.let(::accept)
                pendingProcessSuccessIntent = null
            }
        }

        return impl
    }

    /**
     * Сущность, применяющая [Message] к состоянию Store
     */
    object ReducerImpl : Reducer<State, Message> {

        /**
         * The reducer holds no logic of its own: each Message applies its own change to the given
         * state.
         */
        override fun State.reduce(msg: Message): State =
            msg.update(state = this)
    }

    /**
     * Исполнитель Store: обрабатывает события и действия, обновляет состояние, публикует события для UI и выполняет команды.
     */
    class ExecutorImpl(
        private val useCaseProvider: UseCaseProvider
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /**
         * An exception thrown in a use-case coroutine is turned into an ErrorOccurred intent, so
         * errors go through the same handle path as any other intent.
         */
        private val exceptionHandler = CoroutineExceptionHandler { _, throwable ->
            executeIntent(ErrorOccurred(throwable))
        }

        /**
         * Callbacks для взаимодействия со Store
         */
        private val storeCallbacks = StoreCallbacks(
            intentCallback = this::executeIntent,
            messageCallback = this::dispatch,
            labelCallback = this::publish)

        /**
         * The use case gets the executor's scope, the exception handler and the callbacks, so its
         * results come back into this executor as intents, messages or labels.
         */
        private fun executeCommand(command: Command) {
            val useCase = useCaseProvider.getUseCaseForCommand(command)
            useCase(command, scope, exceptionHandler, storeCallbacks)
        }

        override fun executeAction(action: Action, getState: () -> State) {
            executeIntent(action.toIntent())
        }

        /**
         * Messages are dispatched first, so the state is already updated when the labels are
         * published and the commands are started.
         */
        override fun executeIntent(intent: Intent, getState: () -> State) {
            val intentResult = intent.handle(getState())
            intentResult.messages.forEach(this::dispatch)
            intentResult.labels.forEach(this::publish)
            intentResult.commands.forEach(this::executeCommand)
        }
    }

    /**
     * Действия, которые нужно выполнить при создании Store
     */
    sealed interface Action {

        fun toIntent(): Intent

        data class Init(val personUuid: UUID?, val openType: OpenType) : Action {
            override fun toIntent(): Intent =
                ru.gardetra.sbis.calendar.events.vacation_new.store.intents.Init(personUuid, openType)
        }

        data class OpenOrCreateVacation(val openType: OpenType) : Action {
            /**
             * Both open types produce CreateNewVacation. An event date gives a period with only a
             * start, and an interval gives a period with both ends.
             */
            override fun toIntent(): Intent = when (openType) {
                is OpenType.CreateVacationByEventDate -> CreateNewVacation(openType.typeInfo, getPeriod(openType.eventDate), openType.scrollToDate)
                is OpenType.CreateVacationByInterval -> CreateNewVacation(openType.typeInfo, getPeriod(openType.eventStartTime, openType.eventEndTime), openType.scrollToDate)
            }

            /**
             * The end date defaults to null, and the third argument of the period is always null
             * here.
             */
            private fun getPeriod(
                dateStart: LocalDate?,
                dateEnd: LocalDate? = null,
            ) = ru.gardetra.sbis.calendar.events.vacation_new.models.additional.Period.Vacation(
                dateStart,
                dateEnd,
                null)
        }
    }
}
