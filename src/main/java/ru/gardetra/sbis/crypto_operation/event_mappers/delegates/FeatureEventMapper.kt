/*
 * Routes feature events into lifecycle-bound events. The public map picks a private overload by
 * subtype, and each overload returns an ordered set. That set can be empty, hold one event, or,
 * for a certificate selection, hold several events in a fixed order. Cancellations, terminal
 * successes, failures without a message and info events with an unknown tag produce nothing.
 */
package ru.gardetra.sbis.crypto_operation.event_mappers.delegates

import java.util.LinkedHashSet

import ru.gardetra.sbis.crypto_common.event_processing.EventMapper
import ru.gardetra.sbis.crypto_operation.base.models.LifecycleBoundEvent
import ru.gardetra.sbis.crypto_operation.features.FeatureEvent
import ru.gardetra.sbis.crypto_operation.features.activation.mvi.ActivationEvent
import ru.gardetra.sbis.crypto_operation.features.binding.mvi.BindingEvent
import ru.gardetra.sbis.crypto_operation.features.message.mvi.MessageEvent
import ru.gardetra.sbis.crypto_operation.features.nfc.mvi.NfcEvent
import ru.gardetra.sbis.crypto_operation.features.operation.mvi.OperationEvent
import ru.gardetra.sbis.crypto_operation.features.selected.mvi.SelectedEvent
import ru.gardetra.sbis.crypto_operation.features.selection2.base.SelectionPolicy

/**
 * Маппер [FeatureEvent] в [LifecycleBoundEvent].
 */
internal class FeatureEventMapper : EventMapper<FeatureEvent, LifecycleBoundEvent> {

    override fun FeatureEvent.map(): LinkedHashSet<LifecycleBoundEvent> = when (this) {
        is FeatureEvent.CancelRequested -> map()
        is FeatureEvent.Canceled -> map()
        is FeatureEvent.CertificateSelected -> map()
        is FeatureEvent.Configured -> map()
        is FeatureEvent.Failed -> map()
        is FeatureEvent.InfoEventCaptured -> map()
        is FeatureEvent.ItemSet -> map()
        is FeatureEvent.MessageCreated -> map()
        is FeatureEvent.NfcReleaseRequested -> map()
        is FeatureEvent.SelectionRequested -> map()
        is FeatureEvent.Succeed -> map()
    }

    private fun FeatureEvent.CancelRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(OperationEvent.CancelRequested)

    /**
     * A finished cancellation yields no follow-up events.
     */
    private fun FeatureEvent.Canceled.map(): LinkedHashSet<LifecycleBoundEvent> = linkedSetOf()

    /**
     * Order is kept by the LinkedHashSet: the certificate update comes first, then the pending
     * activation is discarded, and an operation request is appended last only when
     * REQUEST_OPERATION_ON_SELECTION is among the policies.
     */
    private fun FeatureEvent.CertificateSelected.map(): LinkedHashSet<LifecycleBoundEvent> {
        val events = linkedSetOf<LifecycleBoundEvent>(
            SelectedEvent.UpdateSelectedCertificateRequested(certificate),
            ActivationEvent.Activation.Discarded
        )

        if (policies.contains(SelectionPolicy.REQUEST_OPERATION_ON_SELECTION)) {
            events.add(OperationEvent.OperationRequested)
        }

        return events
    }

    /**
     * Configured and ItemSet events are themselves lifecycle-bound, so both are forwarded as-is.
     */
    private fun FeatureEvent.Configured.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(this)

    /**
     * A failure with null messageData gives an empty set; otherwise its message becomes a message
     * request.
     */
    private fun FeatureEvent.Failed.map(): LinkedHashSet<LifecycleBoundEvent> =
        messageData?.let { linkedSetOf(MessageEvent.MessageRequested(it)) } ?: linkedSetOf()

    /**
     * Dispatches on the exact tag string: the binding, confirmation and operation-error tags go to
     * the binding, activation and operation features. Any other tag, including a misspelled one,
     * is dropped silently.
     */
    private fun FeatureEvent.InfoEventCaptured.map(): LinkedHashSet<LifecycleBoundEvent> =
        when (event.tag) {
            "BINDING_DIALOG_TAG" -> linkedSetOf(BindingEvent.InfoEventCaptured(event))
            "CONFIRMATION_DIALOG_TAG" -> linkedSetOf(ActivationEvent.InfoEventCaptured(event))
            "OPERATION_ERROR_DIALOG_TAG" -> linkedSetOf(OperationEvent.InfoEventCaptured(event))
            else -> linkedSetOf()
        }

    private fun FeatureEvent.ItemSet.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(this)

    private fun FeatureEvent.MessageCreated.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(MessageEvent.MessageRequested(messageData))

    private fun FeatureEvent.NfcReleaseRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(NfcEvent.ReleaseRequested)

    private fun FeatureEvent.SelectionRequested.map(): LinkedHashSet<LifecycleBoundEvent> =
        linkedSetOf(SelectedEvent.SelectionRequested(data, policies))

    /**
     * A terminal success ends with no events; otherwise the operation is asked to continue,
     * carrying the processed flag and the policies.
     */
    private fun FeatureEvent.Succeed.map(): LinkedHashSet<LifecycleBoundEvent> {
        if (isTerminal) return linkedSetOf()
        return linkedSetOf(OperationEvent.ContinueRequested(isRequestProcessed, policies))
    }
}
