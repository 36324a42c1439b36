package ru.gardetra.sbis.clients_list_common.registry.data

/**
 * Объект с ключами действий элемента клиента
 *
 **/
object ClientItemCustomActions {
    /** Событие выбора элемента */
    const val SELECT_ACTION = "select_action"
}
