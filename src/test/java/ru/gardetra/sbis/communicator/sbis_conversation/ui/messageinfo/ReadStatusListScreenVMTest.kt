/*
 * Checks when the read-status list view model reloads itself after a network error, and one paging
 * rule of the read-status entity. Each test builds the view model over a hand-made interactor that
 * only counts refresh calls and a NetworkUtils subclass whose connection flag and state stream the
 * test drives. A test reports errors through the shared live data, fills or clears the shared
 * paging data, then emits network states and checks the refresh count. JUnit makes a new class
 * instance for each test, so the counter, subject and paging data start fresh every time.
 */
package ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo

import io.reactivex.disposables.Disposable
import io.reactivex.disposables.Disposables
import io.reactivex.subjects.PublishSubject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.communicator.generated.AnchorReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatus
import ru.gardetra.sbis.communicator.generated.MessageReceiverReadStatusFilter
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging.ReadStatusListResultHelper
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.paging.ReadStatusPagingEntityFactory
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntity
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.entity.screen.ReadStatusScreenEntityImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.reload.ReadStatusListActionsDelegate
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.content.stub.ReadStatusStubContentProvider
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.list.ReadStatusListScreenVMImpl
import ru.gardetra.sbis.communicator.sbis_conversation.ui.messageinfo.read_status_list.vm.live_data.ReadStatusListVMLiveData
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.ListInteractor
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingData
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.base.presentation.ListScreenVMImpl
import ru.gardetra.sbis.list.view.utils.Plain
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Вью модель списка статусов прочтения: после ошибки загрузки без сети список перезагружается один раз, когда
 * сеть появляется, и только если он пуст.
 */
@RunWith(RobolectricTestRunner::class)
class ReadStatusListScreenVMTest {

    /**
     * Returned by isConnected; tests set it to true before emitting the network-back event, so the
     * view model sees a connected state when it reacts.
     */
    private var connected = false
    /**
     * A PublishSubject passes an event only to observers attached when it is emitted, so the view
     * model has to be built before any onNext call for it to see that event.
     */
    private val networkEvents = PublishSubject.create<Boolean>()
    private val networkUtils = object : NetworkUtils(RuntimeEnvironment.getApplication()) {
        override fun isConnected(): Boolean = connected
        override fun networkStateObservable() = networkEvents
    }

    /**
     * Count of refresh calls on the interactor, the only effect the reload tests assert.
     */
    private var refreshes = 0
    /**
     * Only refresh records anything; the paging calls return empty disposables and load nothing,
     * so no page ever arrives from this interactor.
     */
    private val interactor = object : ListInteractor<ReadStatusScreenEntity> {
        override fun refresh(entity: ReadStatusScreenEntity, view: View<ReadStatusScreenEntity>): Disposable {
            refreshes++
            return Disposables.empty()
        }
        override fun nextPage(entity: ReadStatusScreenEntity, view: View<ReadStatusScreenEntity>) = Disposables.empty()
        override fun previousPage(entity: ReadStatusScreenEntity, view: View<ReadStatusScreenEntity>) = Disposables.empty()
        override fun firstPage(entity: ReadStatusScreenEntity, view: View<ReadStatusScreenEntity>) = Disposables.empty()
        override fun dispose() = Unit
    }

    /**
     * Shared by viewModel() and the tests: onNetworkError is called on this same object, so errors
     * reach the view model built over it.
     */
    private val liveData = ReadStatusListVMLiveData()
    /**
     * Passed to the actions delegate in viewModel(); the second test writes to it and clears it to
     * make the list non-empty or empty.
     */
    private val pagingData = PagingData(ReadStatusListResultHelper())

    /**
     * Creates a new view model on each call but reuses this instance's interactor, live data,
     * paging data and network utils. The same interactor, entity and list view model go to both
     * ListScreenVMImpl and the actions delegate, so a reload from either path is counted in
     * refreshes.
     */
    private fun viewModel(): ReadStatusListScreenVMImpl {
        val entity = ReadStatusScreenEntityImpl(
            PagingEntity<AnchorReadStatus, ListResult<MessageReceiverReadStatus, HashMap<String, String>>, MessageReceiverReadStatusFilter>(
                object : Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>> {
                    // Maps any data to an empty Plain list model; the tests inspect no list items.
                    override fun map(data: List<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>) = Plain()
                },
                ReadStatusListResultHelper()
            ),
            object : FilterProvider<MessageReceiverReadStatusFilter> {
                // error() throws IllegalStateException, so if these tests ever asked for a next or
                // previous page filter they would fail here.
                override fun provideFilterForNextPage(): FilterAndPageProvider<MessageReceiverReadStatusFilter> = error("not used")
                override fun provideFilterForPreviousPage(): FilterAndPageProvider<MessageReceiverReadStatusFilter> = error("not used")
            }
        )
        val listVM = ListScreenVMImpl(interactor, entity)
        return ReadStatusListScreenVMImpl(listVM, liveData, ReadStatusListActionsDelegate(interactor, entity, listVM, pagingData), networkUtils)
    }

    @Test
    fun `an offline error reloads the empty list once when the network comes back`() {
        viewModel()

        // The error is reported twice while offline; the expected count of one shows that a
        // duplicate error schedules no second reload.
        liveData.onNetworkError()
        liveData.onNetworkError()
        // A disconnected state must not start a reload; connected is still false at this point.
        networkEvents.onNext(false)
        connected = true
        // Trace: first true after the errors gives one refresh; the second true at the next line
        // finds nothing pending, so the count stays 1.
        networkEvents.onNext(true)
        networkEvents.onNext(true)

        assertEquals(1, refreshes)
    }

    @Test
    fun `a list with data and an error while online are not reloaded`() {
        viewModel()
        // Page 0 gets one read status, so the list is not empty when the first error arrives.
        pagingData.update(0, ListResult(arrayListOf(MessageReceiverReadStatus(read = true))))

        // Error while offline with data present: the network event that follows must not reload,
        // because only an empty list is reloaded.
        liveData.onNetworkError()
        connected = true
        networkEvents.onNext(true)
        // The list is emptied, but connected is already true when the next error comes, so this
        // error while online must not lead to a reload on the following event.
        pagingData.clear()
        liveData.onNetworkError()
        networkEvents.onNext(true)

        assertEquals(0, refreshes)
    }

    @Test
    fun `a page the service has more after asks for no next page, whose filter would repeat it`() {
        val mapper = object : Mapper<ListResult<MessageReceiverReadStatus, HashMap<String, String>>> {
            override fun map(data: List<ListResult<MessageReceiverReadStatus, HashMap<String, String>>>) = Plain()
        }
        // The factory builds the paging entity over the shared paging data and a stub content
        // provider that takes the network utils; no view model is involved.
        val entity = ReadStatusPagingEntityFactory(
            mapper, ReadStatusListResultHelper(), ReadStatusStubContentProvider(networkUtils), pagingData
        ).create()

        // The service marks the page as having more (haveMore = true), yet hasNext is expected to
        // be false, because asking for a next page with this filter would load the same page
        // again.
        entity.update(0, ListResult(arrayListOf(MessageReceiverReadStatus(read = true)), haveMore = true))

        assertFalse(entity.hasNext())
    }
}
