/*
 * Exposes the signature data source as a list repository: refresh, list and the data-refreshed
 * subscription each pass their input straight to the source obtained from the injected provider
 * and return its result unchanged.
 */
package ru.gardetra.sbis.attachments.signature_list.data

import javax.inject.Inject

import ru.gardetra.sbis.attachments.generated.DataRefreshedSignDataSourceCallback
import ru.gardetra.sbis.attachments.generated.SignDataSource
import ru.gardetra.sbis.attachments.generated.SignFilter
import ru.gardetra.sbis.attachments.generated.SignInfo
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Реализация репозитория списка подписантов
 */
internal class SignatureListRepository @Inject constructor(
        private val signature: DependencyProvider<SignDataSource>
) : BaseListRepository<ListResult<SignInfo, HashMap<String, String>>, SignFilter, DataRefreshedSignDataSourceCallback> {

    /**
     * The provider is asked for the source on every call rather than the source being kept in a
     * field, so each call uses whatever instance the provider returns at that moment.
     */
    override fun refresh(filter: SignFilter): ListResult<SignInfo, HashMap<String, String>> {
        return signature.get().refresh(filter)
    }

    override fun list(filter: SignFilter): ListResult<SignInfo, HashMap<String, String>> {
        return signature.get().list(filter)
    }

    /**
     * Attaches the caller's callback to the source's data-refreshed event; the caller keeps the
     * returned subscription.
     */
    override fun subscribeDataRefreshedEvent(callback: DataRefreshedSignDataSourceCallback): Subscription {
        return signature.get().dataRefreshed().subscribe(callback)
    }
}
