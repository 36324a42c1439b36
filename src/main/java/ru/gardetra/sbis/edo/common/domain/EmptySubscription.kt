/*
 * A Subscription from the platform package whose enable and disable calls do nothing.
 */
package ru.gardetra.sbis.edo.common.domain

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * пустышка
 */

internal object EmptySubscription : Subscription() {
    override fun disable() {}
    override fun enable() {}
}
