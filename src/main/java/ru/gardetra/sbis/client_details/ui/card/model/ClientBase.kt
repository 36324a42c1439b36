package ru.gardetra.sbis.client_details.ui.card.model

import ru.gardetra.sbis.client_details.ui.models.ResponsibleModel
import ru.gardetra.sbis.clients_decl.data.Client

/**
 * Начальная версия клиента.
 * Набор редактируемых полей клиента зависит от типа клиента, поэтому здесь хранится [Client].
 * Ответственного в API передаем 2 полями - uuid сотрудника и uuid вышестоящего подразделения, поэтому нужен объект.
 * [responsible] - null если сотрудник не назначен.
 */
data class ClientBase(
    val client: Client,
    val responsible: ResponsibleModel?
)
