/*
 * Getters that turn a Subscription off or on and return it, while disabled passes a null receiver
 * through as null.
 */
package ru.gardetra.sbis.crypto_common.subscription_utils

import ru.gardetra.sbis.platform.generated.Subscription

val Subscription?.disabled get() = this?.apply { disable() }
val Subscription.enabled get() = apply { enable() }
