package ru.gardetra.sbis.list.base.data.utils

import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Держатель подписки сервиса, которую нужно выключить при освобождении.
 */
fun interface SubscriptionHolder {

    /** Выключить подписку. */
    fun clear()
}

/**
 * Держатель без подписки.
 */
val EMPTY_SUBSCRIPTION_HOLDER = SubscriptionHolder { }

/**
 * Создаёт [SubscriptionHolder] для подписки: включает её и выключает на [SubscriptionHolder.clear].
 */
class CreateSubscriptionHolder : (Subscription) -> SubscriptionHolder {

    override fun invoke(subscription: Subscription): SubscriptionHolder {
        subscription.enable()
        return SubscriptionHolder { subscription.disable() }
    }
}
