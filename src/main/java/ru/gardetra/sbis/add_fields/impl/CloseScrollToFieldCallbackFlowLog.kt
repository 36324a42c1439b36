/*
 * Message that closeScrollSubscription's lambda logs when it closes the subscription.
 */
package ru.gardetra.sbis.add_fields.impl

internal val closeScrollToFieldCallbackFlowLog: String
    get() = "close ScrollToFieldCallback flow"
