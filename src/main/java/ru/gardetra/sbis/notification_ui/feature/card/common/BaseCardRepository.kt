/*
 * Implements CardRepository for the notification card by delegating to the notification API. The
 * four event flows are passed straight through from NotificationEventManager. Both reads, read and
 * readFromCache, return null when the underlying repository returns null. Otherwise they flag the
 * Notification as read and map it to a NotificationCardVM. Updates go to the async update helper,
 * and no result is returned.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.info_decl.notification.NotificationAsyncUpdateHelper
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_api.data.repository.NotificationEventManager
import ru.gardetra.sbis.notification_api.data.repository.NotificationRepository
import ru.gardetra.sbis.notification_api.model.Notification
import ru.gardetra.sbis.notification_ui.data.mapper.NotificationMapper
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM
import ru.gardetra.sbis.notification_ui.feature.card.common.data.CardRepository

internal class BaseCardRepository(
    private val cardRepository: NotificationRepository,
    private val eventManager: NotificationEventManager,
    private val asyncUpdateHelper: NotificationAsyncUpdateHelper,
    private val cardDataMapper: NotificationMapper<Notification, NotificationCardVM<UniversalBindingItem>>
) : CardRepository<UniversalBindingItem> {

    /**
     * A getter, so each access returns the event manager's flow rather than a copy kept here.
     */
    override val updates: Flow<HashMap<String, String>>
        get() = eventManager.updates

    override val dataRefreshes: Flow<HashMap<String, String>>
        get() = eventManager.dataRefreshes

    override val errors: Flow<HashMap<String, String>>
        get() = eventManager.errors

    override val networkErrors: Flow<HashMap<String, String>>
        get() = eventManager.networkErrors

    /**
     * The call on NotificationRepository.read returns null when no notification exists; mapping
     * runs only on a non-null result.
     */
    override fun read(uuid: NotificationUUID): NotificationCardVM<UniversalBindingItem>? =
        cardRepository.read(uuid)?.let { toUiModel(it) }

    /**
     * Same mapping as read, but the source is the repository's cache lookup.
     */
    override fun readFromCache(uuid: NotificationUUID): NotificationCardVM<UniversalBindingItem>? =
        cardRepository.readFromCache(uuid)?.let { toUiModel(it) }

    override fun update(uuid: NotificationUUID, params: Map<String, Any>) {
        // Params are passed unchanged; the helper handles the update, and nothing waits for
        // completion here.
        asyncUpdateHelper.update(uuid, params)
    }

    private fun toUiModel(notification: Notification): NotificationCardVM<UniversalBindingItem> {
        // Отмечаем уведомление как прочитанное
        notification.isRead = true
        return cardDataMapper.map(notification)
    }

}
