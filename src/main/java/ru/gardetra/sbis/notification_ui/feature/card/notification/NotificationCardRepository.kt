/*
 * Supplies card data for one notification: event flows are forwarded from
 * NotificationEventManager, reads go through listRepository and are mapped into a card view model,
 * and updates go to the async update helper. A notification passed at construction serves only the
 * first read; every later read loads from listRepository.
 */
package ru.gardetra.sbis.notification_ui.feature.card.notification

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationListRepository
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository

/**
 * Репозиторий для отображения карточки любого уведомления.
 */
internal class NotificationCardRepository constructor(
    private val listRepository: NotificationListRepository,
    private val eventManager: NotificationEventManager,
    notification: Notification?,
    private val asyncUpdateHelper: NotificationAsyncUpdateHelper,
    private val cardDataMapper: NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>
) : CardRepository<UniversalBindingItem> {
    /**
     * Cleared by the first readModel call, whichever read method triggers it.
     */
    private var bootstrapNotification: Notification? = notification

    override val dataRefreshes: Flow<HashMap<String, String>>
        get() = eventManager.dataRefreshes

    override val errors: Flow<HashMap<String, String>>
        get() = eventManager.errors

    override val networkErrors: Flow<HashMap<String, String>>
        get() = eventManager.networkErrors

    override val updates: Flow<HashMap<String, String>>
        get() = eventManager.updates

    override fun read(uuid: NotificationUUID): NotificationCardVM<UniversalBindingItem>? {
        return readModel { listRepository.read(uuid) }
    }

    override fun readFromCache(uuid: NotificationUUID): NotificationCardVM<UniversalBindingItem>? {
        return readModel { listRepository.readFromCache(uuid) }
    }

    /**
     * Returns nothing; uuid and params go unchanged to asyncUpdateHelper.
     */
    override fun update(uuid: NotificationUUID, params: Map<String, Any>) {
        asyncUpdateHelper.update(uuid, params)
    }

    private fun readModel(readIfNull: () -> Notification?): NotificationCardVM<UniversalBindingItem>? {
        // Example: built with notification N, the first read(uuid) maps N without calling
        // listRepository.read, even for a different uuid. The second read(uuid) calls
        // listRepository.read(uuid).
        val notification = when (bootstrapNotification != null) {
            true -> bootstrapNotification
            false -> readIfNull()
        }
        // Reset every time, so the bootstrap model is used at most once.
        bootstrapNotification = null

        // Opening the card marks the model as read. apply changes the object itself before
        // mapping, including the bootstrap instance that was passed in.
        val notificationToUse = notification?.apply {
            isRead = true
        }
        // Null when neither source returned a notification; the mapper is not called then.
        return notificationToUse?.let { cardDataMapper.map(it) }
    }
}
