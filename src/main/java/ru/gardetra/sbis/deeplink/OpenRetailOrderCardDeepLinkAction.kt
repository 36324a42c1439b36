package ru.gardetra.sbis.deeplink

/**
 * Deeplink действие на открытие карточки заказа по id.
 *
 * @property orderId уникальная информация деталки заказа.
 */
public data class OpenRetailOrderCardDeepLinkAction(
        val orderId: Long?,
) : SerializableDeeplinkAction
