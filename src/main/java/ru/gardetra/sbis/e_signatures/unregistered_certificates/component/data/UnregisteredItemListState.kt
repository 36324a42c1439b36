package ru.gardetra.sbis.e_signatures.unregistered_certificates.component.data

import ru.gardetra.sbis.list.view.utils.ListData

/**
 * Результат получения списка сертификатов, требующих регистрации, из внутреннего контроллера
 */
sealed class UnregisteredItemListState {
    /**
     * Lets the UI tell an empty result before the first sync from a real one; false by default.
     */
    abstract val isSyncedAtLeastOnce: Boolean

    /**
     * Полученный список сертификатов
     */
    data class CertificatesList(
        override val isSyncedAtLeastOnce: Boolean = false,
        val listData: ListData,
    ) : UnregisteredItemListState()

    /**
     * Полученный список сертификатов пуст
     */
    data class NoCertificates(
        override val isSyncedAtLeastOnce: Boolean = false
    ) : UnregisteredItemListState()
}
