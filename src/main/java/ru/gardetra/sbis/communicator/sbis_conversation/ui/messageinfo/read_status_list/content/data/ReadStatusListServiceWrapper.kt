/*
 * Adapts MessageReceiverReadStatusController to the list ServiceWrapper. list and refresh fetch
 * receivers from the controller and then narrow the result in place by the read status held in
 * filterCreator. setCallbackAndReturnSubscription wraps a plain function into the controller's
 * data-refreshed callback.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.data

import androidx.annotation.WorkerThread
import javax.inject.Inject
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageReceiverReadStatusControllerCallback
import ru.gardetra.sbis.communicator.generated.ListResultOfMessageReceiverReadStatusMapOfStringString
import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusController
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter.ReadStatusListFilterCreator
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData
import ru.gardetra.sbis.list.base.data.ServiceWrapper
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Обёртка контроллера статусов прочтения. Фильтр статуса [ReadStatusListFilterCreator.status]
 * в запрос сервиса не входит, поэтому получатели отбираются по признаку прочтения здесь.
 */
internal class ReadStatusListServiceWrapper @Inject constructor(
    private val controller: DependencyProvider<MessageReceiverReadStatusController>,
    private val filterCreator: ReadStatusListFilterCreator,
    private val networkUtils: NetworkUtils,
    private val liveData: ReadStatusListVMLiveData
) : ServiceWrapper<ListResultOfMessageReceiverReadStatusMapOfStringString?, MessageReceiverReadStatusFilter> {

    @WorkerThread
    override fun list(filter: MessageReceiverReadStatusFilter): ListResultOfMessageReceiverReadStatusMapOfStringString? {
        // When offline it only reports a network error to liveData and still queries the
        // controller.
        if (!networkUtils.isConnected()) liveData.onNetworkError()
        return controller.get().list(filter).filterByStatus()
    }

    /**
     * params is not used; the refresh depends on the filter alone.
     */
    @WorkerThread
    override fun refresh(
        filter: MessageReceiverReadStatusFilter,
        params: Map<String, String>
    ): ListResultOfMessageReceiverReadStatusMapOfStringString? =
        controller.get().refresh(filter).filterByStatus()

    /**
     * Every call registers a new callback and returns a new Subscription that the caller must keep
     * or cancel.
     */
    override fun setCallbackAndReturnSubscription(function: (Map<String, String>) -> Unit): Subscription? =
        controller.get().dataRefreshed().subscribe(object : DataRefreshedMessageReceiverReadStatusControllerCallback() {
            override fun onEvent(eventData: HashMap<String, String>) = function(eventData)
        })

    /**
     * Changes the controller's result list in place through retainAll and returns the same object.
     * The status is read on every call, so a new filterCreator.status applies from the next load.
     * For example, receivers marked read, unread and read, with status UNREAD, leave one receiver;
     * with ALL the list stays as it is.
     */
    private fun ListResultOfMessageReceiverReadStatusMapOfStringString.filterByStatus() = apply {
        when (filterCreator.status) {
            MessageReadStatus.ALL -> Unit
            MessageReadStatus.READ -> result.retainAll { it.read }
            MessageReadStatus.UNREAD -> result.retainAll { !it.read }
        }
    }
}
