/*
 * Keeps the payment-button state for a penalty document and turns intents into state changes and
 * one-shot labels. A document change records its id and either clears the buttons for a paid
 * document or starts collecting payment types from the interactor. Edit-mode changes hide the
 * buttons, and clicks fetch a card link or hand-payment data and send it as a label. Every change
 * goes through _internal, and the public state is derived from it by map in scope.
 */
package ru.gardetra.sbis.penalty.impl.widget.extensions.payment.stateholder

import java.util.UUID

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.receiveAsFlow
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

import ru.gardetra.sbis.edo.common.map
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PaymentType
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentLinkModel
import ru.gardetra.sbis.penalty.impl.widget.extensions.payment.model.PenaltyPaymentTypeModel

/** @see PenaltyPaymentButtonStateHolder */
internal class PenaltyPaymentStateHolderImpl(
    private val interactor: PenaltyPaymentInteractor,
    private val scope: CoroutineScope
) : PenaltyPaymentButtonStateHolder {
    private val _internal = MutableStateFlow(InternalState())
    private val _state = _internal.map(scope) { it.toUiState() }
    /**
     * With a BUFFERED channel, send does not suspend until the buffer fills. receiveAsFlow hands
     * each label to only one collector, so a label is consumed once.
     */
    private val labels = Channel<PenaltyPaymentButtonStateHolder.Label>(Channel.BUFFERED)
    override val state: StateFlow<PenaltyPaymentButtonStateHolder.State> get() = _state
    override val label: Flow<PenaltyPaymentButtonStateHolder.Label> = labels.receiveAsFlow()

    /**
     * Holds the collection for the current document so it can be cancelled when another document
     * arrives.
     */
    private var paymentInfoJob: Job? = null

    /**
     * Состояние внутри (внутреннняя модель)
     */
    data class InternalState(
        val docId: UUID? = null,
        val isInEditMode: Boolean = false,
        val buttons: List<PenaltyPaymentTypeModel> = emptyList()
    ) {
        /**
         * The buttons show only when at least one exists and the document is not being edited. For
         * example, two buttons in edit mode give visibility false.
         */
        fun toUiState() = PenaltyPaymentButtonStateHolder.State(
            buttons, buttons.isNotEmpty() && !isInEditMode
        )
    }


    override fun onIntent(intent: PenaltyPaymentButtonStateHolder.Intent) {
        when (intent) {
            is PenaltyPaymentButtonStateHolder.Intent.DocumentChanged -> {
                val docId = intent.document.rpDocument.doc.uuid
                val documentIsPaid = intent.document.isPaid
                _internal.update { it.copy(docId = docId) }
                observePaymentInfo(docId, documentIsPaid)
            }

            is PenaltyPaymentButtonStateHolder.Intent.DocumentModeChanged ->
                _internal.update { it.copy(isInEditMode = intent.isInEditMode) }
            is PenaltyPaymentButtonStateHolder.Intent.PaymentButtonClick ->
                scope.launch {
                    val penaltyPaymentTypeModel = intent.penaltyPaymentTypeModel
                    when (penaltyPaymentTypeModel.paymentType) {
                        PaymentType.CARD -> {
                            // A null link sends no label, so the click has no visible effect.
                            val link = interactor.getPaymentLink(penaltyPaymentTypeModel.docId,
                                penaltyPaymentTypeModel.paymentType)
                            link?.let {
                                labels.send(
                                    PenaltyPaymentButtonStateHolder.Label.ShowPaymentScreen(
                                        PenaltyPaymentLinkModel(it.docId, it.url)
                                    )
                                )
                            }
                        }

                        PaymentType.HAND -> {
                            val handPaymentData = interactor.getHandPaymentData(penaltyPaymentTypeModel.docId)
                            handPaymentData?.let {
                                labels.send(
                                    PenaltyPaymentButtonStateHolder.Label.ShowHandPaymentScreen(it)
                                )
                            }
                        }
                    }
                }

        }
    }

    private fun observePaymentInfo(docId: UUID, isPaid: Boolean) {
        // Cancelling first stops emissions for a previous document from overwriting the new
        // document's buttons.
        paymentInfoJob?.cancel()
        // A paid document gets an empty button list and no collection is started.
        if (isPaid) {
            _internal.update { it.copy(buttons = emptyList()) }
            return
        }
        // Each emission replaces the whole button list rather than merging into it.
        paymentInfoJob = scope.launch {
            interactor
                .observePaymentInfo(docId = docId, isPaid = isPaid)
                .collect { buttons ->
                    _internal.update { it.copy(buttons = buttons) }
                }
        }
    }


}
