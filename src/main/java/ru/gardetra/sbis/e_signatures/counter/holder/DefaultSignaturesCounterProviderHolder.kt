/*
 * Supplies the signature request counters, building each object on first access: the repository
 * feeds the unread provider, and the total provider wraps the unread one, so reading totalProvider
 * first also creates the other two.
 */
package ru.gardetra.sbis.e_signatures.counter.holder

import ru.gardetra.sbis.cryptography.generated.PetitionNotificationApi
import ru.gardetra.sbis.e_signatures.counter.SignaturesCounterRepository
import ru.gardetra.sbis.e_signatures.counter.SignaturesTotalCounterProviderImpl
import ru.gardetra.sbis.e_signatures.counter.SignaturesUnreadCounterProviderImpl
import ru.gardetra.sbis.e_signatures_decl.counter.SignaturesCounterProvider

/**
 * Реализация хранения данных для счетчиков запросов на подпись
 */
class DefaultSignaturesCounterProviderHolder : SignaturesCounterProviderHolder {

    private val counterRepository by lazy {
        // The API instance is passed as a Lazy, so it is obtained only when the repository reads
        // its value.
        SignaturesCounterRepository(
            lazy { PetitionNotificationApi.instance() }
        )
    }

    override val unreadProvider: SignaturesCounterProvider.Unread by lazy {
        SignaturesUnreadCounterProviderImpl(counterRepository)
    }

    override val totalProvider: SignaturesCounterProvider.Total by lazy {
        SignaturesTotalCounterProviderImpl(unreadProvider)
    }
}
