package ru.gardetra.sbis.client_details.ui.card.store

import ru.gardetra.sbis.clients_details_common.loader.SyncMode

/**
 * Причина загрузки содержимого карточки клиента.
 *
 * @property sync режим синхронизации при загрузке.
 * @property showsRefreshing показывать ли индикатор обновления на время загрузки.
 */
internal enum class LoadReason(val sync: SyncMode, val showsRefreshing: Boolean) {

    /** Первичная загрузка карточки. */
    INITIAL(sync = SyncMode.REMOTE, showsRefreshing = false),

    /** Обновление, запрошенное пользователем. */
    USER_REFRESH(sync = SyncMode.REMOTE, showsRefreshing = true),

    /** Данные клиента изменились вне карточки. */
    EXTERNAL_UPDATE(sync = SyncMode.LOCAL, showsRefreshing = false),

    /** Перезагрузка после сохранения клиента. */
    AFTER_SAVE(sync = SyncMode.LOCAL, showsRefreshing = false)
}
