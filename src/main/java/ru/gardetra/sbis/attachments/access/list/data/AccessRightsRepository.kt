/*
 * Reads the access rights of an attachment for list screens by calling RightsApi directly. It
 * keeps no local cache, so both list and refresh query the API.
 */
package ru.gardetra.sbis.attachments.access.list.data

import javax.inject.Inject
import ru.gardetra.sbis.attachments.base.data.EmptySubscription
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsFilter
import ru.gardetra.sbis.attachments_mobile.generated.AccessRightsResult
import ru.gardetra.sbis.attachments_mobile.generated.RightsApi
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.crud.generated.DataRefreshCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.ListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Репозиторий прав доступа к вложению: читает их через [RightsApi].
 */
internal class AccessRightsRepository @Inject constructor(
    private val rightsApi: DependencyProvider<RightsApi>
) : ListRepository<AccessRightsResult, AccessRightsFilter> {

    /**
     * Resolves RightsApi through the wrapper on each call and returns its result unchanged. Any
     * exception from the call reaches the caller.
     */
    override fun list(filter: AccessRightsFilter): AccessRightsResult = rightsApi.get().getAccessRights(filter)

    /**
     * With nothing cached, a refresh is the same request as a first load.
     */
    override fun refresh(filter: AccessRightsFilter): AccessRightsResult = list(filter)

    // Уведомления об обновлении данных не поддерживаются
    override fun setDataRefreshCallback(callback: DataRefreshCallback): Subscription = EmptySubscription

    override fun subscribeDataRefreshedEvent(callback: DataRefreshCallback): Subscription = EmptySubscription
}
