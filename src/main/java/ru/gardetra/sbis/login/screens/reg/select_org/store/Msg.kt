package ru.gardetra.sbis.login.screens.reg.select_org.store

import ru.gardetra.sbis.login.screens.reg.select_org.store.SelectOrgStore.AuthOrganization

/**
 * Сообщения, меняющие состояние экрана выбора организации.
 */
internal sealed interface Msg {

    /**
     * Сообщение, оповещающее, что поиск на [query] завершен.
     *
     * @param query Запрос, по которому осуществлялся поиск.
     * @param orgs  Список найденных организаций.
     */
    data class QueryCompleted(val query: String?, val orgs: List<AuthOrganization>) : Msg
}
