package ru.gardetra.sbis.e_signatures.counter.holder

import ru.gardetra.sbis.e_signatures.counter.notification_counter.SignaturesNotificationTotalCounterProviderImpl
import ru.gardetra.sbis.e_signatures.counter.notification_counter.SignaturesNotificationUnreadCounterProviderImpl
import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider
import ru.gardetra.sbis.info_decl.model.NotificationType
import ru.gardetra.sbis.info_decl.notification.NotificationCounterProviderFactory

/**
 * Реализация хранения данных для счетчиков запросов на подпись, основанная на
 * [NotificationCounterProviderFactory].
 *
 * @see SignaturesNotificationUnreadCounterProviderImpl
 * @see SignaturesNotificationTotalCounterProviderImpl
 *
 * @property counterProviderFactory фабрика провайдеров счетчика уведомлений
 */
class NotificationSignaturesCounterProviderHolder(
    private val counterProviderFactory: Lazy<NotificationCounterProviderFactory>,
) : SignaturesCounterProviderHolder {

    override val unreadProvider: SignaturesCounterProvider.Unread by lazy {
        // Непрочитанные берутся из общего провайдера, чтобы не создавать провайдер заново
        SignaturesNotificationUnreadCounterProviderImpl(totalProvider)
    }

    /**
     * One provider for the signature-request type feeds both counters. The factory value is
     * resolved only when a counter is first read.
     */
    override val totalProvider: SignaturesCounterProvider.Total by lazy {
        // The set holds only SIGNATURE_REQUEST, so other notification types do not change either
        // count.
        val counterProvider = counterProviderFactory.value.createNotificationCounterProvider(
            setOf(NotificationType.SIGNATURE_REQUEST)
        )

        SignaturesNotificationTotalCounterProviderImpl(counterProvider)
    }
}
