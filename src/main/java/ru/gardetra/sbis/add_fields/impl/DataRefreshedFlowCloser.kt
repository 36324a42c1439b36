/*
 * Ends a data-refreshed flow by disabling the subscription held in a shared reference.
 */
package ru.gardetra.sbis.add_fields.impl

import kotlin.jvm.internal.Ref
import ru.gardetra.sbis.add_fields.decl.logAddFields
import ru.gardetra.sbis.platform.generated.Subscription

private class DataRefreshedFlowCloser(
    private val impl: AddFieldsComponentImpl,
    private val subscription: Ref.ObjectRef<Subscription?>
) : () -> Unit {
    override fun invoke() {
        impl.logAddFields { "close DataRefreshedCallback flow" }
        subscription.element?.disable()
        // Clearing the reference makes a later invocation do nothing, because the safe call skips
        // a null subscription.
        subscription.element = null
    }
}
