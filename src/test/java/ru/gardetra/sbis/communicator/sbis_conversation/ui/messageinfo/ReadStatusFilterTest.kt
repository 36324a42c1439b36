/*
 * Covers the read-status filter of the message information screen piece by piece. The option
 * mapper lists every status once, ordered by enum ordinal, and checks only the current one. The
 * filter interactor forwards a clicked option's status to a selector, if one is set. The
 * search-input view model updates the live data and filter creator and reloads only on a real
 * change. The service wrapper narrows the controller's receivers by the creator's current status.
 * One MessageInformationModel, reached through a dependency whose other members throw, supplies
 * the message UUID to the filter creator.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.MutableLiveData
import java.util.UUID
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.communicator.generated.DataRefreshedMessageReceiverReadStatusControllerEvent
import ru.gardetra.sbis.communicator.generated.MessageReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusController
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.data.MessageInformationModel
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.data.ReadStatusListServiceWrapper
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.filter.ReadStatusListFilterCreator
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListUpdateActions
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.contract.ReadStatusListViewDependency
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.navigation.ReadStatusListRouter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.filter.pane.ReadStatusCheckableOptionsMapperImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.helper.filter.pane.ReadStatusFilterInteractor
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusListFilterSelector
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.search_input.ReadStatusSearchInputVMImpl
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Фильтр списка статусов прочтения: варианты панели фильтра, выбор варианта, смена фильтра вью моделью и отбор
 * получателей по выбранному статусу.
 */
@RunWith(RobolectricTestRunner::class)
class ReadStatusFilterTest {

    /**
     * A group dialog that is not a channel, with random message and dialog UUIDs.
     */
    private val messageInfo = MessageInformationModel(UUID.randomUUID(), UUID.randomUUID(), isGroupDialog = true, isChannel = false)

    /**
     * The fragment and router throw when read, so the filter creator may use only messageInfo.
     */
    private val dependency = object : ReadStatusListViewDependency {
        override val fragment: Fragment get() = error("not used")
        override val messageInfo = this@ReadStatusFilterTest.messageInfo
        override val router: ReadStatusListRouter get() = error("not used")
    }

    @Test
    fun `the filter pane lists every status once in order, checking only the current one`() {
        // Builds the pane options with READ as the current status.
        val options = ReadStatusCheckableOptionsMapperImpl(RuntimeEnvironment.getApplication().resources)
            .apply(MessageReadStatus.READ)

        assertEquals(listOf("Все", "Прочитали", "Не прочитали"), options.map { it.name })
        assertEquals(listOf(false, true, false), options.map { it.isChecked })
        // Each option's value is its status ordinal, in declaration order, so an index into the
        // options list equals the ordinal.
        assertEquals(MessageReadStatus.values().map { it.ordinal }, options.map { it.optionValue })
    }

    @Test
    fun `a click on an option selects its status, and without a listener selects nothing`() {
        // A headless fragment, added without a container; commitNow attaches it synchronously
        // before the interactor uses it.
        val fragment = Fragment()
        Robolectric.buildActivity(FragmentActivity::class.java).setup().get()
            .supportFragmentManager.beginTransaction().add(fragment, null).commitNow()
        val selected = mutableListOf<MessageReadStatus>()
        val selector = object : ReadStatusListFilterSelector {
            override fun selectFilter(status: MessageReadStatus) {
                selected += status
            }
        }
        // blockingFirst waits for the first emitted options list.
        val options = ReadStatusFilterInteractor.create(fragment, MessageReadStatus.ALL, selector).loadOptions().blockingFirst()

        // Option 2 has ordinal 2, which is the UNREAD status here.
        ReadStatusFilterInteractor.create(fragment, MessageReadStatus.ALL, selector)
            .performActionOnOptionClick(options[2]).blockingAwait()
        // With no selector, a click completes without selecting anything.
        ReadStatusFilterInteractor.create(fragment, MessageReadStatus.ALL, null)
            .performActionOnOptionClick(options[1]).blockingAwait()

        assertEquals(listOf(MessageReadStatus.UNREAD), selected)
    }

    @Test
    fun `selecting another status updates the filter and reloads the list once, the same status does nothing`() {
        // Counts onFilterChanged calls, that is, reloads.
        var reloads = 0
        val filterCreator = ReadStatusListFilterCreator(dependency)
        val liveData = ReadStatusListVMLiveData()
        val viewModel = ReadStatusSearchInputVMImpl(liveData, filterCreator, object : ReadStatusListUpdateActions {
            override fun onNetworkConnected() = Unit
            override fun onFilterChanged() {
                reloads++
            }
        })

        // ALL is expected to be the current status already, so this call must not reload.
        viewModel.selectFilter(MessageReadStatus.ALL)
        viewModel.selectFilter(MessageReadStatus.UNREAD)

        assertEquals(1, reloads)
        assertEquals(MessageReadStatus.UNREAD, filterCreator.status)
        assertEquals(MessageReadStatus.UNREAD, liveData.currentFilter.value)
        // The created filter carries the message UUID taken from the dependency's messageInfo.
        assertEquals(messageInfo.messageUuid, filterCreator.create(null, false, 30, 0).messageUuid)
    }

    @Test
    fun `the list keeps the receivers of the selected status`() {
        val filterCreator = ReadStatusListFilterCreator(dependency)
        // The controller always returns one read and one unread receiver, whatever the filter, so
        // any narrowing must come from the wrapper.
        val controller = object : MessageReceiverReadStatusController() {
            override fun list(filter: MessageReceiverReadStatusFilter) = ListResult<MessageReceiverReadStatus, HashMap<String, String>>(
                arrayListOf(MessageReceiverReadStatus(read = true), MessageReceiverReadStatus(read = false))
            )
            override fun refresh(filter: MessageReceiverReadStatusFilter) = list(filter)
            override fun dataRefreshed(): DataRefreshedMessageReceiverReadStatusControllerEvent = error("not used")
        }
        // The wrapper reads the filter creator's status on each call, which is why changing the
        // status between calls changes the result.
        val wrapper = ReadStatusListServiceWrapper(
            DependencyProvider.create { controller }, filterCreator,
            NetworkUtils(RuntimeEnvironment.getApplication()), ReadStatusListVMLiveData()
        )
        val filter = MessageReceiverReadStatusFilter(messageInfo.messageUuid)

        // With the initial status, both receivers are kept.
        val all = wrapper.list(filter)!!.result.map { it.read }
        filterCreator.status = MessageReadStatus.READ
        val read = wrapper.list(filter)!!.result.map { it.read }
        filterCreator.status = MessageReadStatus.UNREAD
        // refresh applies the status the same way list does; it receives an empty extra map.
        val unread = wrapper.refresh(filter, emptyMap())!!.result.map { it.read }

        assertEquals(listOf(true, false), all)
        assertEquals(listOf(true), read)
        assertEquals(listOf(false), unread)
    }
}
