package ru.gardetra.sbis.my_documents.feature.document_details.data.utils

/**
 * Класс для создания [SubscriptionHolder] из типа [Subscription]
 *
 */
internal class CreateSubscriptionHolder : (Any) -> SubscriptionHolder {
    /**
     * Accepts any object; its type is only checked when SubscriptionHolder.clear looks up disable.
     */
    override fun invoke(subscription: Any): SubscriptionHolder {
        return SubscriptionHolder(subscription)
    }
}
