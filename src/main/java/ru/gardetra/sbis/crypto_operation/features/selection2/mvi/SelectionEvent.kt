/*
 * Events the selection view sends to the controller. ViewBindingLost and Dismissed become the same
 * intent.
 */
package ru.gardetra.sbis.crypto_operation.features.selection2.mvi

import ru.gardetra.sbis.crypto_common.models.Event

internal sealed interface SelectionEvent : Event {

    data object ViewBindingLost : SelectionEvent

    data object Dismissed : SelectionEvent

    data object BackClicked : SelectionEvent

    data object CardClosed : SelectionEvent

}
