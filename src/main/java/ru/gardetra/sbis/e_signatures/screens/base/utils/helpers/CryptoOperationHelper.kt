package ru.gardetra.sbis.e_signatures.screens.base.utils.helpers

import ru.gardetra.sbis.crypto_operation.decl.CryptoOperationComponent

/**
 * Вспомогательный класс для взаимодействия с крипто-операциямии и вызовом запросов подтверждения необходимых данных.
 */
interface CryptoOperationHelper : Helper {

    /**
     * Компонент [CryptoOperationComponent].
     */
    val cryptoOperationComponent: CryptoOperationComponent?

    /**
     * Название feature флага.
     */
    val feature: String
        get() = FEATURE
}

/**
 * Default for feature; implementations that do not override it all report this same flag name.
 */
private const val FEATURE = "mp_crypto_sel"
