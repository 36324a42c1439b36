package ru.gardetra.sbis.e_signatures.counter.holder

import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider

/**
 * API для хранения данных для счетчиков запросов на подпись.
 * Необходим, чтобы не создавать счетчики каждый раз заново.
 */
interface SignaturesCounterProviderHolder {

    /**
     * Implementations keep one instance of each provider for the holder's lifetime.
     */
    val unreadProvider: SignaturesCounterProvider.Unread

    val totalProvider: SignaturesCounterProvider.Total
}
