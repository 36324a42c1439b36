package ru.gardetra.sbis.clients_feature.data

/**
 * Возвращает первый email из контактов клиента.
 */
fun CrmClient.Client.firstEmail(): Contact? =
    contacts.firstOrNull { it.type == ContactType.EMAIL }


/**
 * Возвращает первый мобильный телефон из контактов клиента.
 */
fun CrmClient.Client.firstMobilePhone(): Contact? =
    contacts.firstOrNull { it.type == ContactType.MOBILE_PHONE }
