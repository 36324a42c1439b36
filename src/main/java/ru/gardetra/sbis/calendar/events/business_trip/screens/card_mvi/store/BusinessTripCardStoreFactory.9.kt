package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import java.util.UUID
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticEvent
import ru.gardetra.sbis.calendar.analytics.CalendarAnalyticsUtil
import ru.gardetra.sbis.calendar.eventcards.base.EventCardModel
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.BusinessTripDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.Intent
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.Label
import ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store.BusinessTripCardStore.State
import ru.gardetra.sbis.calendar.events.business_trip.screens.position.LoadEmployeePositionsUseCase
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.docflow.generated.RpDocument
import ru.gardetra.sbis.edo_decl.passage.config.ControllerFactory
import ru.gardetra.sbis.edo_decl.passage.config.PassageConfig
import ru.gardetra.sbis.edo_decl.passage.config.PassageDocumentIds
import ru.gardetra.sbis.edo_decl.passage.data.PassageDataProvider
import ru.gardetra.sbis.mobile.docflow.generated.IPassage
import ru.gardetra.sbis.wtm_doc.generated.PositionDto
import ru.gardetra.sbis.wtm_doc.generated.PositionFilter

internal class BusinessTripCardStoreFactory(
    /** Контроллер редактирования */
    private val cardModel: EventCardModel,

    /** Usecase'ы */
    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
    private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,

    /** Фабрика контроллера документа СБИС ЭДО с функционалом "Прохождение" */
    private val iPassageFactory: ControllerFactory<IPassage>
) {

    internal class ExecutorImpl(
        /** Обработчик CoroutineException */
        private val exceptionHandlingScope: CoroutineScope,

        /** Контроллер редактирования */
        private val cardModel: EventCardModel,

        /** Usecase'ы */
        private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
        private val loadEmployeePositionsUseCase: LoadEmployeePositionsUseCase,

        /** Фабрика контроллера документа СБИС ЭДО с функционалом "Прохождение" */
        private val iPassageFactory: ControllerFactory<IPassage>
    ) : CoroutineExecutor<Intent, Action, State, Message, Label>() {

        /** Job подписки на события прохождения документа. */
        private var passageEventsJob: Job? = null

        /** Подготавливает выбор должности для сотрудника заявления. */
        private fun publishPositionsMenu(
            participant: BtParticipantDtoUi,
            positions: List<PositionDto>
        ) {
            // Chain choice falls back in order: the participant's saved chain, then the main
            // position, then the first one. On an empty list the last step throws
            // NoSuchElementException, so callers must pass at least one position.
            val chainId = positions.firstOrNull { it.chainId == participant.chainId }?.chainId
                ?: positions.firstOrNull { it.isMainPosition }?.chainId
                ?: positions.first().chainId
            publish(
                Label.ShowPositionsMenu(
                    participant = participant,
                    positions = positions,
                    currentPositionChainId = chainId,
                )
            )
        }

        /** Публикует событие [Label.Error]. */
        private fun showError(errorString: PlatformSbisString) {
            publish(Label.Error(errorString))
        }

        /** Запускает для документа фазу согласования ЭДО. */
        private fun pushToEdo(rpDocument: RpDocument) {
            exceptionHandlingScope.launch {
                // The previous subscription is cancelled before a new one starts, so repeated
                // pushes leave only one collector of passage events. The new job is a child of
                // this launch, not of scope.
                passageEventsJob?.cancel()
                passageEventsJob = launch {
                    observePassageEvents()
                }

                publish(
                    Label.ShowPhaseChangeScreen(
                        controllerConfig = PassageConfig(
                            controllerFactory = iPassageFactory,
                            docIds = PassageDocumentIds(
                                documentUUID = rpDocument.doc.uuid,
                                documentType = rpDocument.doc.type,
                                documentEvent = rpDocument.doc.activeEvent
                            ),
                            dataProvider = PassageDataProvider.Default
                        )
                    )
                )
            }
        }

        /** Обрабатывает удаление участника. */
        private fun removeParticipant(participantUUID: UUID) {
            scope.launch {
                val result = businessTripUsecaseWrapper.removeParticipantUseCase(participantUUID)
                processSuccess(result)
            }
        }

        /**
         * Сопоставляет сохранённое id цели с id из справочника.
         */
        private fun resolveDocumentPredefinedPurposeId(trip: BusinessTripDtoUi): Long? {
            // A numeric predefinedPurpose that is a key in predefinedPurposeList is returned as
            // is. For example, "12" with key 12 present gives 12. A number that is not a key falls
            // through to text matching.
            trip.predefinedPurpose?.toLongOrNull()?.takeIf(trip.predefinedPurposeList::containsKey)?.let {
                return it
            }

            // Candidate texts in priority order: predefinedPurpose first, then purpose. Blank
            // values are dropped, and distinct() keeps equal texts from being matched twice.
            val preferredPurposeTexts = listOfNotNull(
                trip.predefinedPurpose?.takeIf(String::isNotBlank),
                trip.purpose?.takeIf(String::isNotBlank),
            ).distinct()

            // Texts are compared with both sides trimmed. The first matching entry in the list's
            // own order wins, and the search stops at the first candidate text that matches.
            preferredPurposeTexts.forEach { purposeText ->
                trip.predefinedPurposeList.entries.firstOrNull { (_, value) ->
                    value.trim() == purposeText.trim()
                }?.let { return it.key }
            }

            // Returns null when neither the id nor any text matches an entry, including when both
            // fields are null or blank.
            return null
        }

        /**
         * Запускает транзакцию по сохранению командировки
         *
         * @param isCheckRules - проверять документ на соответствие правилам СБИС?
         */
        private fun saveBusinessTrip(
            getState: () -> State,
            isCheckRules: Boolean = false
        ) {
            // isCheckRules defaults to false, so the save skips rule checking unless a caller asks
            // for it.
            scope.launch { saveBusinessTripRequest(getState, isCheckRules) }
        }

        /**
         * Отправка аналитики при сохранении новой командировки или допого сглашения,
         * и не при сохранения уже созданной командировки или допого соглашения
         */
        private fun sendAnalyticsEvent(getState: () -> State) {
            // A null cachedBusinessTripModel marks a document that has not been saved yet. Saving
            // an existing document sends nothing.
            if (getState().cachedBusinessTripModel == null) {
                val screenName = when (getState().businessTripModel?.docTypeString) {
                    "BusinessTrip" -> {
                        "Создание командировки"
                    }
                    "BTCorrection" -> {
                        "Создание корректировки командировки"
                    }
                    else -> {
                        // Any other document type, or a missing model, gives no screen name, so no
                        // event is sent.
                        null
                    }
                }

                screenName?.let {
                    CalendarAnalyticsUtil.sendAnalytics(
                        CalendarAnalyticEvent.CustomizedEvent(
                            contextKey = cardModel.analyticsContextKey.orEmpty(),
                            action = it
                        )
                    )
                }
            }
        }

        /** Запускает транзакцию по сохранению цели командировки */
        private fun setBusinessTripPurpose(purposeString: String) {
            scope.launch {
                val result =
                    businessTripUsecaseWrapper.setBusinessTripPurposeUseCase(purposeString)
                processSuccess(result)
            }
        }

        /** Запускает транзакцию по сохранению результата командировки */
        private fun setBusinessTripResult(resultString: String) {
            scope.launch {
                val result =
                    businessTripUsecaseWrapper.setBusinessTripResultUseCase(resultString)
                processSuccess(result)
            }
        }

        /** Открывает меню выбора должности для сотрудника заявления. */
        private fun showParticipantPositionsMenu(
            participant: BtParticipantDtoUi,
            getState: () -> State
        ) {
            val positionsForState = when {
                // For the card owner, already loaded currentUserPositions take priority. Everyone
                // else is looked up in the per-person cache.
                participant.personUuid == cardModel.ownerUUID &&
                    getState().currentUserPositions.isNotEmpty() -> getState().currentUserPositions
                else -> getState().positionsByPersonUuid[participant.personUuid]
            }

            // A cache hit opens the menu at once, with no load.
            if (positionsForState != null && positionsForState.isNotEmpty()) {
                publishPositionsMenu(participant, positionsForState)
                return
            }

            // On a cache miss, positions are loaded for this person. take(1) ends collection after
            // the first emission, so the menu is published at most once per request.
            scope.launch {
                loadEmployeePositionsUseCase(PositionFilter(employeeUuid = participant.personUuid))
                    .take(1)
                    .collect { positions ->
                        publishPositionsMenu(participant, positions)
                    }
            }
        }
    }
}
