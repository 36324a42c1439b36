/*
 * Drives AbstractTwoWayPaginationPresenter through a subclass whose page sources are
 * PublishSubjects the test answers by hand. The subclass sets a page size of 3, a reserve of 1
 * item and a window of at most 6 items. After a view attaches, the first page comes from the
 * update subject. onScroll then asks for older or newer pages, and each request gets a fresh
 * subject recorded in older or newer, so list sizes count requests. The view keeps the last list
 * and offset passed to updateDataList and every empty-message id. The main-thread scheduler is
 * trampolined, so each response is applied at once.
 */
package ru.gardetra.sbis.mvp.presenter

import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import ru.gardetra.sbis.common.util.NetworkUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult

/**
 * Двусторонняя пагинация: страница запрашивается, когда прокрутка подходит к краю окна, и не запрашивается
 * повторно, пока не пришёл ответ; более новая страница встаёт перед окном и уменьшает его смещение;
 * страница, загрузка которой упала, не запрашивается снова сама собой; пустой загруженный список показывает
 * сообщение пустого списка.
 */
@RunWith(RobolectricTestRunner::class)
class AbstractTwoWayPaginationPresenterTest {

    private class View : BaseTwoWayPaginationView<Int> {
        var shown: List<Int> = emptyList()
        /**
         * Stays -1 until updateDataList is called, so a real offset of 0 can be told apart from no
         * update at all.
         */
        var offset = -1
        val emptyMessages = mutableListOf<Int>()
        override fun updateDataList(dataList: MutableList<Int>?, offset: Int) {
            shown = dataList.orEmpty().toList()
            this.offset = offset
        }
        override fun updateDataListWithoutNotification(dataList: MutableList<Int>?, offset: Int) = Unit
        override fun notifyDataSetChanged() = Unit
        override fun notifyItemsChanged(position: Int, count: Int) = Unit
        override fun notifyItemsChanged(position: Int, count: Int, payload: Any?) = Unit
        override fun notifyItemsInserted(position: Int, count: Int) = Unit
        override fun notifyItemsRemoved(position: Int, count: Int) = Unit
        override fun showNewerLoadingProgress(show: Boolean) = Unit
        override fun showOlderLoadingProgress(show: Boolean) = Unit
        override fun showMessageInEmptyView(messageTextId: Int) {
            emptyMessages += messageTextId
        }
        override fun showMessageInEmptyView(messageTextId: Int, detailTextId: Int) = Unit
        override fun updateListViewState() = Unit
        override fun scrollToPosition(position: Int) = Unit
        override fun resetUiState() = Unit
        override fun hideInformationView() = Unit
        override fun showControls() = Unit
        override fun hideControls() = Unit
        override fun ignoreProgress(ignore: Boolean) = Unit
        override fun showLoading() = Unit
        override fun hideLoading() = Unit
        override fun showLoadingError(resId: Int) = Unit
        override fun showLoadingError(message: String) = Unit
    }

    /** Источник страниц, отвечающий по команде теста. */
    private class Presenter(
        private val autoLoading: Boolean = false,
        private val emptyMessage: Int = 0
    ) : AbstractTwoWayPaginationPresenter<View, Int>(null, NetworkUtils(RuntimeEnvironment.getApplication())) {
        /**
         * Every initial load reads from this one subject, so the test pushes the first page into
         * it after attachView.
         */
        val update = PublishSubject.create<PagedListResult<Int>>()
        val older = mutableListOf<PublishSubject<PagedListResult<Int>>>()
        val newer = mutableListOf<PublishSubject<PagedListResult<Int>>>()

        /**
         * Page size 3 and maximum 6 mean the window holds at most two pages; a third loaded page
         * forces one page out.
         */
        override fun getEmptyViewErrorId(): Int = emptyMessage
        override fun getPageSize(): Int = 3
        override fun getItemsReserve(): Int = 1
        override fun getMaxDataListSize(): Int = 6
        override fun isNeedAutoLoadingNextPage(): Boolean = autoLoading

        override fun getUpdatingListByLastEntityObservable(lastEntity: Int?, pageSize: Int, isAhead: Boolean): Observable<PagedListResult<Int>> = update
        /**
         * A new subject is created and recorded for each older-page request; the test answers it
         * later by index.
         */
        override fun getLoadingOlderDataObservable(lastEntity: Int, pageSize: Int): Observable<PagedListResult<Int>> =
            PublishSubject.create<PagedListResult<Int>>().also { older += it }
        override fun getLoadingNewerDataObservable(firstEntity: Int?, pageSize: Int): Observable<PagedListResult<Int>> =
            PublishSubject.create<PagedListResult<Int>>().also { newer += it }
    }

    @Before
    fun setUp() {
        // Both main-thread handlers are replaced because the init handler covers the scheduler's
        // first creation, while the other covers later lookups.
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() = RxAndroidPlugins.reset()

    @Test
    fun `older page is requested once and appended`() {
        val presenter = Presenter()
        val view = View()
        presenter.attachView(view)
        presenter.update.onNext(PagedListResult(listOf(0, 1, 2), true))
        presenter.update.onComplete()

        // In these calls the first argument's sign picks the direction: 10 asks for older data and
        // -10 for newer. With the window [0, 1, 2] and a visible span of 0 to 2, the end is within
        // the 1-item reserve.
        presenter.onScroll(10, 0, 2, 0)
        presenter.onScroll(10, 0, 2, 0)
        // The second identical scroll comes while the first request is unanswered, so only one
        // older request exists.
        assertEquals(1, presenter.older.size)

        presenter.older[0].onNext(PagedListResult(listOf(3, 4, 5), false))
        presenter.older[0].onComplete()
        assertEquals(listOf(0, 1, 2, 3, 4, 5), view.shown)

        presenter.onScroll(10, 3, 5, 0)
        // The older page came with hasMore false, so reaching the end again makes no new request.
        assertEquals(1, presenter.older.size)
    }

    @Test
    fun `window is trimmed and newer page is loaded back`() {
        val presenter = Presenter()
        val view = View()
        presenter.attachView(view)
        presenter.update.onNext(PagedListResult(listOf(0, 1, 2), true))
        presenter.update.onComplete()
        presenter.onScroll(10, 0, 2, 0)
        presenter.older[0].onNext(PagedListResult(listOf(3, 4, 5), true))
        presenter.older[0].onComplete()
        presenter.onScroll(10, 3, 5, 0)
        presenter.older[1].onNext(PagedListResult(listOf(6, 7, 8), false))
        presenter.older[1].onComplete()
        // The window of 3 + 3 + 3 = 9 items exceeds the maximum of 6, so the first page [0, 1, 2]
        // is dropped. The offset 3 counts the dropped items.
        assertEquals(listOf(3, 4, 5, 6, 7, 8), view.shown)
        assertEquals(3, view.offset)

        presenter.onScroll(-10, 0, 2, 0)
        assertEquals(1, presenter.newer.size)
        presenter.newer[0].onNext(PagedListResult(listOf(0, 1, 2), false))
        presenter.newer[0].onComplete()
        assertEquals(0, view.offset)
        // The newer page [0, 1, 2] is placed before the window, bringing the offset from 3 to 0,
        // and the window is cut from the end back to 6 items.
        assertEquals(listOf(0, 1, 2, 3, 4, 5), view.shown)
    }

    @Test
    fun `failed older page is not requested again at once with auto loading`() {
        val presenter = Presenter(autoLoading = true)
        presenter.attachView(View())
        presenter.update.onNext(PagedListResult(listOf(0, 1, 2), true))
        presenter.update.onComplete()
        presenter.onScroll(10, 0, 2, 0)

        // Even with auto loading on, an error on the older page leaves the request count at 1; no
        // retry is made by itself.
        presenter.older[0].onError(RuntimeException())
        assertEquals(1, presenter.older.size)
    }

    @Test
    fun `empty loaded list shows the empty message`() {
        val presenter = Presenter(emptyMessage = 42)
        val view = View()
        presenter.attachView(view)
        presenter.update.onNext(PagedListResult(emptyList(), false))
        presenter.update.onComplete()
        // An empty first page with hasMore false makes exactly one showMessageInEmptyView call,
        // carrying getEmptyViewErrorId's value.
        assertEquals(listOf(42), view.emptyMessages)
    }
}
