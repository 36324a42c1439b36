package ru.gardetra.sbis.clients_list_common.registry

/**
 * Базовый интерфейс события, исходящего в список клиентов.
 */
sealed interface EventToCollection
