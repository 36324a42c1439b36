package ru.gardetra.sbis.crypto_operation.decl.domain

/** Интерфейс данных для создания [CryptoOperationItem]. */
interface CryptoOperationItemData {

    /** Отпечаток подписи. */
    val thumbprint: String?
}
