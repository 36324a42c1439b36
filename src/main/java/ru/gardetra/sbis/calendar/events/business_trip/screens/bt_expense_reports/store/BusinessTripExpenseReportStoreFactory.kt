/*
 * Builds the store for the expense report form. Its state starts from one restored by the
 * StateKeeper, or else from the injected reports, and is registered back with the StateKeeper so
 * it can be saved. An intent to open a report is looked up in that state's list. If the report is
 * found, the intent becomes a label carrying a document-open request. There are no messages, so
 * the reducer leaves the state unchanged.
 */
package ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store

import com.arkivanov.essenty.statekeeper.StateKeeper
import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.data.BusinessTripReportData
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store.BusinessTripExpenseReportStore.Intent
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store.BusinessTripExpenseReportStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.bt_expense_reports.store.BusinessTripExpenseReportStore.State
import ru.gardetra.sbis.edo_decl.doc_opener.OpenDocByModelRequest
import ru.gardetra.sbis.edo_decl.doc_opener.doc_model.DefaultDocModel
import ru.gardetra.sbis.mvi_extension.AndroidStoreFactory

/**
 * Фабрика создания хранилища [BusinessTripExpenseReportStore].
 * @property storeFactory Фабрика хранилища, которая будет использоваться для создания Кальке хранилища.
 * @property expenseReports Отчеты для показа.
 */
internal class BusinessTripExpenseReportStoreFactory @Inject constructor(
    private val storeFactory: StoreFactory,
    private val expenseReports: List<BusinessTripReportData>,
) {

    /**
     * Both consume and register use State::class.toString() as the key, so a saved state is found
     * under the same key it was stored with. Register runs after the store is built, so the saved
     * lambda reads the store's current state.
     */
    fun create(stateKeeper: StateKeeper): BusinessTripExpenseReportStore =
        object : BusinessTripExpenseReportStore,
            Store<Intent, State, Label> by AndroidStoreFactory(storeFactory).create(
                name = "BusinessTripExpenseReportMviStore",
                autoInit = true,
                initialState = stateKeeper.consume(State::class.toString(), State::class) ?: State(expenseReports),
                bootstrapper = SimpleBootstrapper(),
                executorFactory = ::ExecutorImpl,
                reducer = ReducerImpl
            ).also({ store ->
                stateKeeper.register(State::class.toString()) { store.state }
            }) {}

    /**
     * Бизнес-логика, обрабатывающая [Intent-ы][Intent] в зависимости от запросов и возвращающая [Label-ы][Label]
     * и [Msg-и][Nothing].
     */
    class ExecutorImpl : CoroutineExecutor<Intent, Nothing, State, Nothing, Label>() {

        override fun executeIntent(intent: Intent, getState: () -> State) {
            when (intent) {
                is Intent.ProcessOpenReport -> {
                    // Matches by docUuid: if several reports share the UUID, the first one wins,
                    // and an unknown UUID publishes nothing.
                    val reportData = getState().expenseReports.find { it.docUuid == intent.expenseReportUUID }
                    if (reportData != null) {
                        // The request wraps a document model built from the found report's docUuid
                        // and docType, and the state itself is not changed.
                        publish(
                            Label.ShowExpenseReportDetails(
                                OpenDocByModelRequest(
                                    DefaultDocModel(
                                        docUuid = reportData.docUuid,
                                        docType = reportData.docType,
                                        docTitle = ""
                                    )
                                )
                            )
                        )
                    }
                }
            }
        }
    }

    /**
     * Редьюсер задач по [Msg-ам][Nothing]. В данном MVI-контракте не используется, не нужен.
     */
    object ReducerImpl : Reducer<State, Nothing> {

        /**
         * The Msg type is Nothing, so this can never be called; returning the state as is only
         * satisfies Reducer.
         */
        override fun State.reduce(msg: Nothing): State = this
    }
}
