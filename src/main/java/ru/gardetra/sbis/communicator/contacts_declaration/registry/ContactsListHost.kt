package ru.gardetra.sbis.communicator.contacts_declaration.registry

import ru.gardetra.sbis.deeplink.DeeplinkActionNode

/**
 * Хост списка контактов, принимающий действия диплинков.
 */
interface ContactsListHost : DeeplinkActionNode
