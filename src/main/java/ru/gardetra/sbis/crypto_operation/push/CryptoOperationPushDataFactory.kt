/*
 * Wraps each incoming push message in a CryptoOperationPushData, whose constructor reads all
 * fields from the message's viewModel.
 */
package ru.gardetra.sbis.crypto_operation.push

import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage

/**
 * Фабрика сущностей запроса на подтверждение операции с ЭП
 */
class CryptoOperationPushDataFactory : PushDataFactory<CryptoOperationPushData> {

    /**
     * Builds a new instance on every call, without caching or validating anything here.
     */
    override fun create(message: PushNotificationMessage) =
        CryptoOperationPushData(message)
}
