/*
 * The same no-op Subscription, but for the crud package's Subscription type.
 */
package ru.gardetra.sbis.edo.common.domain

import ru.gardetra.sbis.crud.generated.Subscription

internal object EmptySubscriptionCrud : Subscription() {
    override fun disable() {}
    override fun enable() {}
}
