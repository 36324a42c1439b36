package ru.gardetra.sbis.client_details.transitions

import ru.gardetra.sbis.clients_detail.transitions.ClientTransitionComponent
import ru.gardetra.sbis.crm_decl.clients.client.transition.ClientTransitionType

/**
 * Менеджер обобщённых переходов с экрана учётной карточки.
 */
interface TransitionsManager {

    /**
     * Получить представление перехода в обобщённом формате.
     *
     * @param type тип обобщённого перехода.
     *
     * @return обобщённое представление перехода.
     */
    fun getTransitionComponent(type: ClientTransitionType): ClientTransitionComponent<*>?
}
