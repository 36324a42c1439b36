package ru.gardetra.sbis.calendar.events.business_trip.screens.purpose.store

import com.arkivanov.mvikotlin.core.store.Reducer
import com.arkivanov.mvikotlin.core.store.SimpleBootstrapper
import com.arkivanov.mvikotlin.core.store.Store
import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import javax.inject.Inject
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter

/**
 * Фабрика создания стора для хранения состояния экрана "Задачи и цели поездки".
 * Стор хранит состояние редактируемого участника и ID выбранной цели.
 *
 * @property storeFactory               Фабрика по созданию абстрактной реализации стора.
 * @property loadEmployeePositionsUseCase UseCase загрузки сотрудника для получения его должностей.
 * Фабрика инициализируется только флагом наличия у документа заранее заданных целей,
 * данными участника [BtParticipantDtoUi] и списком целей,
 * этого достаточно чтобы полностью инициализировать стейт, однако после создания
 * в [ExecutorImpl] производится дополнительная загрузка дополнительных данных об участнике, например его должности.
 *
 * @constructor Фабрика создания стора.
 * @param hasPredefinedPurpose флаг наличия у документа заранее заданных целей.
 * @param participantDtoUi     моделька показываемого на данный момент участника.
 * @param initialPurpose       текущий текст цели.
 * @param initialPredefinedPurposeId текущий выбранный ID цели из предзаданных.
 * @param storeFactory         фабрика, по которой создастся стейт машина.
 */
internal class BusinessTripPurposeStoreFactory @Inject constructor(
    private val hasPredefinedPurpose: Boolean,
    private val participantDtoUi: BtParticipantDtoUi?,
    private val purposeList: HashMap<Long, String>,
    private val initialPurpose: String?,
    private val initialPredefinedPurposeId: Long?,
    private val storeFactory: StoreFactory,
    private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase
) {

    /**
     * Внутренние сообщения для изменения состояния.
     * @see BusinessTripPurposeStore.State
     */
    sealed interface Message {

        /**
         * Первичная инициализация стора при первом открытии экрана.
         *
         * @property hasPredefinedPurpose флаг наличия предзаданных целей в документе
         * @property participant переданный участник
         * @property initialPurpose переданное значение заданной цели
         * @property initialPredefinedPurposeId заданный ид выбранной цели из переданных
         */
        data class Init(
            val hasPredefinedPurpose: Boolean,
            val participant: BtParticipantDtoUi?,
            val initialPurpose: String?,
            val initialPredefinedPurposeId: Long?
        ) : Message

        /**
         * Сменили текст целей поездки вручную с клавиатуры.
         * Будет неактивным если прогружен список предзаданных целей.
         *
         * @property purpose текст целей поездки, задействуется если не прогружена загруженных целей.
         */
        data class ChangeCustomPurpose(val purpose: String) : Message

        /**
         * Изменили текущий результат поездки.
         *
         * @property result Меняемый результат поездки.
         */
        data class ChangeParticipantResult(val result: String) : Message

        /**
         * Выбрали цель из загруженного списка.
         *
         * @property predefinedPurposeId ID выбранной цели из списка загруженных целей.
         */
        data class PredefinedPurposeSelected(
            val predefinedPurposeId: Long?,
            val purposeText: String?
        ) : Message

        /**
         * Загрузили список должностей по переданному участнику.
         */
        data class EmployeePositionsLoaded(
            val positions: List<PositionDto>
        ) : Message

        /**
         * Выбрали должность в меню из выпадающего списка
         */
        data class EmployeePositionSelected(
            val position: PositionDto
        ) : Message
    }

    /**
     * Редьюсер для изменения состояния стора на основании пришедших сообщений.
     * @see BusinessTripPurposeStore.State
     */
    @SuppressWarnings("ComplexMethod")
    class ReducerImpl : Reducer<BusinessTripPurposeStore.State, Message> {
        /**
         * Explicit initial values take priority over the participant's own fields. Free-text
         * editing is enabled only when the document has no predefined purposes.
         */
        override fun BusinessTripPurposeStore.State.reduce(msg: Message): BusinessTripPurposeStore.State =
            when (msg) {
                is Message.Init -> copy(
                    hasPredefinedPurpose = msg.hasPredefinedPurpose,
                    participant = msg.participant,
                    purpose = msg.initialPurpose ?: msg.participant?.purpose,
                    result = msg.participant?.result,
                    predefinedPurposeId = msg.initialPredefinedPurposeId ?: msg.participant?.predefinedPurposeId,
                    showCustomPurpose = !msg.hasPredefinedPurpose
                )

                is Message.EmployeePositionsLoaded -> copy(
                    positions = msg.positions
                )

                is Message.EmployeePositionSelected -> {
                    val newParticipant = participant?.copy(
                        chainId = msg.position.chainId,
                        counterpartyId = msg.position.organizationId,
                        position = msg.position.positionName
                    )
                    // With no participant the state is returned unchanged, so choosing a position
                    // never creates a participant.
                    participant?.let { copy(participant = newParticipant) } ?: this
                }

                is Message.PredefinedPurposeSelected -> copy(
                    purpose = if (msg.predefinedPurposeId != null) {
                        // A chosen predefined purpose replaces the purpose text with that
                        // purpose's text.
                        msg.purposeText
                    } else if (predefinedPurposeId == null) {
                        // Clearing the selection when nothing was selected keeps the text typed by
                        // hand.
                        purpose
                    } else {
                        // Clearing a real selection erases its text, so the predefined wording
                        // does not stay behind as custom text.
                        null
                    },
                    predefinedPurposeId = msg.predefinedPurposeId,
                    showCustomPurpose = msg.predefinedPurposeId == null
                )
                is Message.ChangeCustomPurpose -> copy(
                    purpose = msg.purpose,
                )
                is Message.ChangeParticipantResult -> copy(
                    result = msg.result,
                )
            }
    }

    /**
     * Действие для инициализации данных при старте
     */
    sealed interface Action {

        /**
         * Mirrors Intent.Init. It is produced only by the bootstrapper in create.
         */
        data class Init(
            val hasPredefinedPurpose: Boolean,
            val participant: BtParticipantDtoUi?,
            val initialPurpose: String?,
            val initialPredefinedPurposeId: Long?
        ) : Action

    }

    /**
     * Исполнитель интентов для стора.
     * @see BusinessTripPurposeStore.Intent
     *
     * @property employeePositionSelectionUseCase UseCase загрузки сотрудника для получения его должностей.
     */
    class ExecutorImpl(
        private val employeePositionSelectionUseCase: LoadEmployeePositionsUseCase
    ) : CoroutineExecutor<BusinessTripPurposeStore.Intent, Action, BusinessTripPurposeStore.State, Message, BusinessTripPurposeStore.Label>() {

        override fun executeIntent(intent: BusinessTripPurposeStore.Intent, getState: () -> BusinessTripPurposeStore.State) {
            super.executeIntent(intent, getState)
            when (intent) {
                is BusinessTripPurposeStore.Intent.Init -> {
                    dispatch(
                        Message.Init(
                            hasPredefinedPurpose = intent.hasPredefinedPurpose,
                            participant = intent.participant,
                            initialPredefinedPurposeId = intent.initialPredefinedPurposeId,
                            initialPurpose = intent.initialPurpose
                        )
                    )
                }

                // The label carries the current selection and the full list, so the picker can
                // mark the chosen purpose.
                BusinessTripPurposeStore.Intent.ShowPredefinedPurposesList -> {
                    publish(
                        BusinessTripPurposeStore.Label.ShowPredefinedPurposesList(
                            predefinedPurposeId = getState().predefinedPurposeId,
                            purposeList = getState().purposeList
                        )
                    )
                }

                is BusinessTripPurposeStore.Intent.PredefinedPurposeSelected ->
                    dispatch(Message.PredefinedPurposeSelected(intent.predefinedPurposeId, intent.purpose))

                is BusinessTripPurposeStore.Intent.CustomPurposeChange -> dispatch(Message.ChangeCustomPurpose(intent.purpose))

                is BusinessTripPurposeStore.Intent.ParticipantResultChange -> {
                    dispatch(Message.ChangeParticipantResult(intent.result))
                }

                // With a participant, the edited purpose, predefined ID and result are copied into
                // it, and a null purpose becomes an empty string. Without a participant, the
                // document-level purpose is published instead.
                BusinessTripPurposeStore.Intent.AcceptParticipant -> {
                    getState().let { state ->
                        state.participant?.let {  participant ->
                            val newParticipant = participant.copy(
                                purpose = state.purpose.orEmpty(),
                                predefinedPurposeId = state.predefinedPurposeId,
                                result = state.result
                            )
                            publish(BusinessTripPurposeStore.Label.AcceptParticipant(newParticipant))
                        } ?: run {
                            // The text is looked up in purposeList by the selected ID. If no ID is
                            // selected or the ID is not in the list, the typed purpose is used, or
                            // an empty string.
                            publish(
                                BusinessTripPurposeStore.Label.AcceptDocumentPurpose(
                                    purpose = state.predefinedPurposeId?.toLong()?.let { purposeId ->
                                        state.purposeList[purposeId]
                                    } ?: state.purpose.orEmpty()
                                )
                            )
                        }
                    }

                }
                is BusinessTripPurposeStore.Intent.ShowPositionsMenu -> {
                    // The preselected position is, in order: the one matching the participant's
                    // chainId, then the main position, then the first in the list. With an empty
                    // positions list no menu is shown.
                    val positions = getState().positions
                    getState().participant?.takeIf { positions.isNotEmpty() }?.let { participant ->
                        val selectedId = positions.find { it.chainId == participant.chainId }?.chainId
                            ?: positions.find { it.isMainPosition }?.chainId ?: positions.first().chainId
                        // The menu callback dispatches through this executor, so a choice updates
                        // the participant in the state, the same as the automatic main-position
                        // pick.
                        publish(
                            BusinessTripPurposeStore.Label.ShowPositionsMenu(
                                anchorId = intent.anchorId,
                                positions = positions,
                                selectedChainId = selectedId,
                                onPositionItemClick = {
                                    dispatch(Message.EmployeePositionSelected(it))
                                }
                            )
                        )
                    }
                }

            }
        }

        override fun executeAction(action: Action, getState: () -> BusinessTripPurposeStore.State) {
            when (action) {
                is Action.Init -> {
                    // Bootstrapping goes through the same Init intent path, so the initial state
                    // is built in one place. The Init message is dispatched before loading starts,
                    // so the collector sees the participant already in the state.
                    executeIntent(
                        BusinessTripPurposeStore.Intent.Init(
                            hasPredefinedPurpose = action.hasPredefinedPurpose,
                            participant = action.participant,
                            initialPurpose = action.initialPurpose,
                            initialPredefinedPurposeId = action.initialPredefinedPurposeId
                        )
                    )
                    // Positions are loaded only for a participant, by personUuid. Document-level
                    // editing has no positions.
                    action.participant?.let {
                        // The use case returns a flow that may emit several times. Each emission
                        // replaces the whole positions list and repeats the main-position check.
                        scope.launch {
                            employeePositionSelectionUseCase.invoke(
                                PositionFilter(
                                    personUuid = it.personUuid
                                )
                            )
                                .collect { positions ->

                                    dispatch(
                                        Message.EmployeePositionsLoaded(positions)
                                    )
                                    // Reads the participant from current state, not from the
                                    // action, so a position already on the participant or picked
                                    // earlier is kept. The main position is preselected only while
                                    // chainId is null. If no position is marked as main, chainId
                                    // stays null.
                                    val participant = getState().participant
                                    if (participant?.chainId == null) {
                                        // если не указана должность документа, предлагаем выбрать основную
                                        getState().positions.find { it.isMainPosition }
                                            ?.let { mainPosition ->
                                                dispatch(
                                                    Message.EmployeePositionSelected(mainPosition)
                                                )
                                            }
                                    }
                                }
                        }
                    }
                }
            }
        }
    }

    /**
     * Создаёт стейт машину и возвращает её абстрактное представление.
     */
    fun create(): BusinessTripPurposeStore =
        object : BusinessTripPurposeStore, Store<BusinessTripPurposeStore.Intent, BusinessTripPurposeStore.State, BusinessTripPurposeStore.Label> by storeFactory.create(
            name = "BusinessTripPurposeStore",
            initialState = BusinessTripPurposeStore.State(
                participant = participantDtoUi,
                purposeList = purposeList,
                result = participantDtoUi?.result,
            ),
            bootstrapper = SimpleBootstrapper(
                Action.Init(
                    hasPredefinedPurpose = hasPredefinedPurpose,
                    participant = participantDtoUi,
                    initialPurpose = initialPurpose,
                    initialPredefinedPurposeId = initialPredefinedPurposeId
                )
            ),
            executorFactory = { ExecutorImpl(loadEmployeePositionsUseCase) },
            reducer = ReducerImpl(),
        ) { }

}
