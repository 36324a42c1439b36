/*
 * Returns a lambda that logs, disables the subscription held in the shared reference, then clears
 * it.
 */
package ru.gardetra.sbis.add_fields.impl

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.platform.generated.Subscription

private fun AddFieldsComponentImpl.closeScrollSubscription(
    subscription: Ref.ObjectRef<Subscription?>
): () -> Unit {
    return {
        logAddFields { closeScrollToFieldCallbackFlowLog }
        subscription.element?.disable()
        // Clearing makes later calls skip disable.
        subscription.element = null
    }
}
