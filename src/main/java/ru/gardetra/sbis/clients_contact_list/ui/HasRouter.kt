package ru.gardetra.sbis.clients_contact_list.ui

/**
 * Интерфейс фрагментов, у которых доступны переходы
 */
internal interface HasRouter {

    /** Экземпляр роутера */
    val router: ContactsHostRouter
}
