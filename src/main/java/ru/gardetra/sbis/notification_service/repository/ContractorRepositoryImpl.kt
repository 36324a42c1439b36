package ru.gardetra.sbis.notification_service.repository

import dagger.Lazy
import ru.gardetra.sbis.CXX.SbisException
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notices.generated.NotificationsController
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.model.Notification

/**
 * Имплементация интерфейса [NotificationRepository] для работы контроллера контраторов используемя при
 * этом общие бизнес-модели уведомлений.
 *
 * @property controller контроллер для управления контракторами
 *
 */
internal class ContractorRepositoryImpl(private val controller: Lazy<NotificationsController>) :
    NotificationRepository {

    /**
     * Ошибка: контроллер не поддерживает создание - используем методы [update] или [update].
     */
    override fun create(): Notification {
        // Always throws. Notifications come from read or readFromCache and are saved through
        // update, never created here.
        throw UnsupportedOperationException("Controller does not support the create operation")
    }

    /**
     * Lazy.get() runs on every call, so the controller is only built the first time a method needs
     * it.
     */
    override fun delete(uuid: NotificationUUID): Boolean = controller.get().delete(uuid.uuid)

    override fun read(uuid: NotificationUUID): Notification? = controller.get().readContractDetails(uuid.uuid)?.toUiModel()

    override fun readFromCache(uuid: NotificationUUID): Notification? =
        controller.get().readContractDetailsRefresh(uuid.uuid)?.toUiModel()

    /**
     * SbisException from the controller is not caught here and reaches the caller.
     */
    @Throws(SbisException::class)
    override fun update(entity: Notification): Notification = controller.get().update(entity.toControllerModel()).toUiModel()
}
