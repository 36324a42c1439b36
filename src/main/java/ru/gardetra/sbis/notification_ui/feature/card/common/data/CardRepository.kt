/*
 * Defines the data contract for a notification card. Four flows carry string maps for updates,
 * data refreshes, errors and network errors. read and readFromCache return an optional card view
 * model for a notification UUID, and update sends a parameter map for that UUID.
 */
package ru.gardetra.sbis.notification_ui.feature.card.common.data

import kotlinx.coroutines.flow.Flow
import ru.gardetra.sbis.info_decl.notification.NotificationUUID
import ru.gardetra.sbis.notification_ui.data.viewmodel.NotificationCardVM

/**
 * Интерфейс для обмена данными карточки.
 */
interface CardRepository<Item> {

    val updates: Flow<HashMap<String, String>>

    val dataRefreshes: Flow<HashMap<String, String>>

    val errors: Flow<HashMap<String, String>>

    val networkErrors: Flow<HashMap<String, String>>

    fun read(uuid: NotificationUUID): NotificationCardVM<Item>?

    fun readFromCache(uuid: NotificationUUID): NotificationCardVM<Item>?

    fun update(uuid: NotificationUUID, params: Map<String, Any>)
}
