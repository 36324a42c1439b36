package ru.gardetra.sbis.my_documents.feature.document_details.data.utils

import timber.log.Timber

/**
 * Хранит подписку и отключает её через рефлексию вызовом метода "disable".
 *
 * @property subscription Подписка [Subscription].
 */
internal class SubscriptionHolder constructor(
    internal var subscription: Any?
) {

    fun clear() {
        try {
            subscription?.let {
                // Looked up by name at runtime, so any type with a public no-argument disable
                // method works.
                val unsubscribeMethod = it::class.java.getMethod("disable")
                unsubscribeMethod.invoke(subscription)
            }
        } catch (ex: Throwable) {
            Timber.d(ex)
        }
        // Runs even when disable fails, so a repeated clear does nothing.
        subscription = null
    }
}
