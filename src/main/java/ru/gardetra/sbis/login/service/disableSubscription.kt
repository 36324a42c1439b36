package ru.gardetra.sbis.login.service

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Отключить подписку.
 */
fun disableSubscription(subscription: Subscription) = subscription.disable()
