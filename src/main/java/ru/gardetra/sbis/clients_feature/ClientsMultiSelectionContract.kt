package ru.gardetra.sbis.clients_feature

import ru.gardetra.sbis.clients_feature.data.CrmClient

/** Контракт обработки ответа при множественном выборе клиентов. */
interface ClientsMultiSelectionContract : Closable {

    /**
     * Опциональный обработчик изменения состояния выбора клиентов.
     * Если не используется, то лучше не реализовывать его.
     */
    fun onChangedClients(clients: List<CrmClient.Client>) {}

    /**
     * Привести ответ на возврат результатов выбора.
     */
    fun onReturnClients(clients: List<CrmClient.Client>)

    /**
     * Обработчик кнопок управления выбором.
     */
    interface ActionHandler {

        /** Применить выбор. */
        fun onApply()

        /** Сбросить все выбранные клиенты. */
        fun onReset()
    }
}
