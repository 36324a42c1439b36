package ru.gardetra.sbis.clients_feature

/** Интерфейс, позволяющий слушать событие о закрытии фрагмента. */
interface Closable {

    /**
     * Привести реакцию на закрытие фрагмента.
     */
    fun onCloseClients() {}
}
