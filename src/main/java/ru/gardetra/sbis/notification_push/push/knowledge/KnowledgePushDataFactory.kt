/*
 * Creates KnowledgePushData from an incoming push message and fills in its blocked flag using the
 * optional complaint service.
 */
package ru.gardetra.sbis.notification_push.push.knowledge

import ru.gardetra.sbis.common.util.UUIDUtils
import ru.gardetra.sbis.communication_decl.complain.ComplainService
import ru.gardetra.sbis.pushnotification.model.factory.PushDataFactory
import ru.gardetra.sbis.pushnotification.repository.model.PushNotificationMessage
import ru.gardetra.sbis.pushnotification.util.PushParserUtil

/**
 * Фабрика создания [KnowledgePushData] по пришедшему пуш-сообщению от БЗ.
 */
class KnowledgePushDataFactory(
    private val complainServiceProvider: ComplainService.Provider?
) : PushDataFactory<KnowledgePushData> {
    
    override fun create(message: PushNotificationMessage): KnowledgePushData = 
        KnowledgePushData(message).apply {
            // Reads personUuid from the view model; if it is missing or empty, or the provider or
            // its service is null, the chain yields null and the flag stays false, so only a
            // person the service reports as blocked marks the push as blocked.
            this.isBlocked = PushParserUtil.optStringNonEmpty(viewModel, "personUuid")
                ?.let { complainServiceProvider?.getComplainService()?.isPersonBlocked(UUIDUtils.fromString(it)) }
                ?: false
        }

}
