package ru.gardetra.sbis.login.unconfirm.store

import ru.gardetra.sbis.login.unconfirm.store.UnconfirmContactStore.UnconfirmWay

/**
 * Сообщения на основе которых изменяется состояние.
 */
internal sealed interface Msg {

    /**
     * Изменился путь подтверждения.
     */
    data class OnWayChanged(val way: UnconfirmWay) : Msg

    /**
     * Изменился идентификатор ресурса.
     */
    data class OnResIdChanged(val resId: String) : Msg
}
