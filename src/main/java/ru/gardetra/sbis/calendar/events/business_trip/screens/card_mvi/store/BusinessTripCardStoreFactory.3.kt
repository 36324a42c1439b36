package ru.gardetra.sbis.calendar.events.business_trip.screens.card_mvi.store

import com.arkivanov.mvikotlin.core.store.StoreFactory
import com.arkivanov.mvikotlin.extensions.coroutines.CoroutineExecutor
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import ru.gardetra.sbis.calendar.events.business_trip.data.BtParticipantDtoUi
import ru.gardetra.sbis.calendar.events.business_trip.data.toControllerModel
import ru.gardetra.sbis.calendar.usecase.business_trip.BusinessTripUseCaseWrapper
import ru.gardetra.sbis.common.util.ClipboardManager
import ru.gardetra.sbis.common.util.CommonUtils
import ru.gardetra.sbis.design.theme.res.PlatformSbisString
import ru.gardetra.sbis.wtm_doc.generated.BtActionResultCode
import ru.gardetra.sbis.wtm_doc.generated.BtCorrectionParam
import ru.gardetra.sbis.wtm_doc.generated.SummaryPlacement

internal class BusinessTripCardStoreFactory(
    private val storeFactory: StoreFactory,
    private val exceptionHandler: SbisExceptionHandler,
    private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
    private val clipboardManager: ClipboardManager
) {

    sealed interface Action

    class ExecutorImpl(
        private val businessTripUsecaseWrapper: BusinessTripUseCaseWrapper,
        private val clipboardManager: ClipboardManager,
        private val exceptionHandler: SbisExceptionHandler
    ) : CoroutineExecutor<Intent, Action, BusinessTripCardStore.State, Message, BusinessTripCardStore.Label>() {

        /**
         * Coroutines started here run in a scope built with exceptionHandler; createCorrection and
         * addParticipants use the executor's own scope instead.
         */
        private val exceptionHandlingScope: CoroutineScope = BaseScope(exceptionHandler)

        fun checkRules(getState: () -> BusinessTripCardStore.State) {
            // Without a docUuid nothing is launched and no label is published.
            val docUuid = getState().businessTripModel?.docUuid ?: return
            exceptionHandlingScope.launch {
                businessTripUsecaseWrapper.checkRulesBusinessTripUseCase(docUuid).collect(
                    CheckRulesCollector(
                        scope = this,
                        executor = this@ExecutorImpl,
                        getState = getState
                    )
                )
            }
        }

        fun commitTransaction() {
            exceptionHandlingScope.launch {
                val res = businessTripUsecaseWrapper.commitTransactionUseCase()
                if (res.code == BtActionResultCode.SUCCESS) {
                    publish(BusinessTripCardStore.Label.CloseCard(true))
                } else {
                    // A null errorMessage reaches showError as null.
                    showError(res.errorMessage?.let { PlatformSbisString.Value(it) })
                }
            }
        }

        fun commitTransactionAndPushToEdo(
            getState: () -> BusinessTripCardStore.State,
            isCheckRules: Boolean
        ) {
            exceptionHandlingScope.launch {
                val res = businessTripUsecaseWrapper.commitTransactionUseCase()
                when (res.code) {
                    BtActionResultCode.SUCCESS -> {
                        // The toolbar progress turns on only after the commit succeeds; a failed
                        // commit shows the error and never reaches pushToEdo.
                        dispatch(Message.SwitchToolbarProgressVisibility(true))
                        // pushToEdo runs in its own coroutine, and getState is passed on so it
                        // reads the state at push time rather than a snapshot.
                        exceptionHandlingScope.launch {
                            pushToEdo(getState, isCheckRules)
                        }
                    }
                    else -> showError(res.errorMessage?.let { PlatformSbisString.Value(it) })
                }
            }
        }

        private fun copyLinkDocumentToClipboard(getState: () -> BusinessTripCardStore.State) {
            // The link comes from cachedBusinessTripModel; if it has no docUuid, nothing is copied
            // and no toast is shown.
            val isAlreadyCommited = getState().cachedBusinessTripModel?.docUuid ?: return
            clipboardManager.copyToClipboard(CommonUtils.createUnsupportedDocumentLinkByUuid(isAlreadyCommited.toString()))
            publish(BusinessTripCardStore.Label.ShowLinkCopiedToast)
        }

        private fun createCorrection(correctionParam: BtCorrectionParam) {
            scope.launch {
                val res = businessTripUsecaseWrapper
                    .startTransactionCreateCorrectionUseCase(correctionParam)
                // A non-success code or a null businessTrip leaves the card as is, with no error
                // shown.
                if (res.code == BtActionResultCode.SUCCESS) {
                    res.businessTrip?.let { processCreateCorrection(it) }
                }
            }
        }

        private fun addParticipants(
            participants: List<BtParticipantDtoUi>,
            getState: () -> BusinessTripCardStore.State,
        ) {
            scope.launch {
                processSuccess(
                    businessTripUsecaseWrapper.addParticipantUseCase(participants.map { it.toControllerModel() })
                )

                // The state is read after the add completes; positions load once per added
                // participant only for DOCUMENT placement.
                if (getState().businessTripModel?.summaryPlacement == SummaryPlacement.DOCUMENT) {
                    participants.forEach {
                        triggerPositionsLoad(it.personUuid)
                    }
                }
            }
        }
    }
}
