/*
 * Tests paging in ListInteractorImpl against PendingRepository, which records every requested page
 * and holds each answer back until the test calls answer(). Entity delegates
 * PagingListScreenEntity to a PagingEntity and builds page filters whose service filter is just
 * the page number. Rx schedulers are replaced with trampoline, so subscriptions and answers run
 * synchronously on the test thread. Each test can therefore ask for pages, answer them and check
 * the requested or shown counts in a fixed order.
 */
package ru.gardetra.sbis.list.base.domain

import io.reactivex.Observable
import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import ru.gardetra.sbis.list.base.data.ResultHelper
import ru.gardetra.sbis.list.base.data.filter.FilterAndPageProvider
import ru.gardetra.sbis.list.base.data.filter.FilterProvider
import ru.gardetra.sbis.list.base.domain.boundary.Repository
import ru.gardetra.sbis.list.base.domain.boundary.View
import ru.gardetra.sbis.list.base.domain.entity.Mapper
import ru.gardetra.sbis.list.base.domain.entity.PagingListScreenEntity
import ru.gardetra.sbis.list.base.domain.entity.paging.PagingEntity
import ru.gardetra.sbis.list.view.utils.ListData
import ru.gardetra.sbis.list.view.utils.Plain
import io.reactivex.subjects.PublishSubject

/**
 * Правила постраничной загрузки: следующая страница запрашивается в конце загруженных данных и не дважды,
 * ответ на запрос, сделанный до обновления списка, не показывается.
 */
class ListInteractorImplTest {

    /** Страница: номер и есть ли данные после неё. */
    private data class Page(val number: Int, val hasNext: Boolean)

    /**
     * The filter lambdas ignore every argument except the page, so the repository sees the bare
     * page number as its service filter.
     */
    private class Entity(val paging: PagingEntity<Int, Page, Int>) :
        PagingListScreenEntity<Int> by paging, FilterProvider<Int> {
        override fun provideFilterForNextPage(): FilterAndPageProvider<Int> =
            paging.filterForNext { _, _, _, page -> page }

        override fun provideFilterForPreviousPage(): FilterAndPageProvider<Int> =
            paging.filterForPrevious { _, _, _, page -> page }
    }

    /** Репозиторий, отвечающий на запрос страницы только по команде [answer]. */
    private class PendingRepository : Repository<Entity, Int> {
        val requested = mutableListOf<Int>()
        private val pending = mutableMapOf<Int, PublishSubject<Entity>>()
        private val entities = mutableMapOf<Int, Entity>()

        /**
         * Each request records its page and remembers the entity. It then returns a subject that
         * emits nothing until answer() is called for that page.
         */
        override fun update(entity: Entity, filterProvider: FilterAndPageProvider<Int>): Observable<Entity> {
            val page = filterProvider.getServiceFilter()
            requested += page
            entities[page] = entity
            // A later request for the same page replaces the stored subject, so answer() reaches
            // only the newest one.
            return PublishSubject.create<Entity>().also { pending[page] = it }
        }

        /**
         * getValue throws for a page that was never requested, so answering a page nobody asked
         * for fails the test.
         */
        fun answer(page: Int, hasNext: Boolean) {
            val entity = entities.getValue(page)
            // The page data goes into the PagingEntity before the entity is emitted, so the
            // interactor sees the updated paging state. For example, answer(0, true) stores
            // Page(0, true) for page 0.
            entity.paging.update(page, Page(page, hasNext))
            pending.getValue(page).onNext(entity)
        }

        override fun destroy() = Unit
    }

    private object NoView : View<Entity> {
        override fun showLoading() = Unit
        override fun showData(entity: Entity) = Unit
        override fun showStub(entity: Entity) = Unit
    }

    /**
     * The next anchor is the page number and there is never a previous page. No page counts as
     * empty, and hasNext comes straight from the Page built in answer().
     */
    private val helper = object : ResultHelper<Int, Page> {
        override fun getAnchorForNextPage(model: Page): Int = model.number
        override fun getAnchorForPreviousPage(model: Page): Int? = null
        override fun hasNext(model: Page): Boolean = model.hasNext
        override fun isEmpty(model: Page): Boolean = false
    }

    private val mapper = object : Mapper<Page> {
        // Every mapping gives an empty Plain, because the tests look only at requests and showData
        // calls.
        override fun map(data: List<Page>): ListData = Plain()
    }

    @Before
    fun setUp() {
        // Trampoline runs work immediately on the calling thread, so anything emitted by answer()
        // is handled before answer() returns.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting restores the default schedulers, so the overrides do not leak into other
        // tests.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `next page is asked once the last page has arrived and not twice`() {
        val repository = PendingRepository()
        val interactor = ListInteractorImpl(repository)
        val entity = Entity(PagingEntity(mapper, helper))

        interactor.firstPage(entity, NoView)
        // nextPage made before page 0 has arrived must not request anything, so requested stays
        // [0].
        interactor.nextPage(entity, NoView)
        assertEquals(listOf(0), repository.requested)

        // Once page 0 arrives with hasNext true, the first nextPage asks for page 1. The second
        // call, made while page 1 is still pending, is expected to send nothing.
        repository.answer(0, hasNext = true)
        interactor.nextPage(entity, NoView)
        interactor.nextPage(entity, NoView)
        assertEquals(listOf(0, 1), repository.requested)
    }

    @Test
    fun `no next page is asked when the service has no more data`() {
        val repository = PendingRepository()
        val interactor = ListInteractorImpl(repository)
        val entity = Entity(PagingEntity(mapper, helper))

        interactor.firstPage(entity, NoView)
        repository.answer(0, hasNext = false)
        // hasNext false on page 0 ends paging, so this nextPage sends no request.
        interactor.nextPage(entity, NoView)

        assertEquals(listOf(0), repository.requested)
    }

    @Test
    fun `an answer for a page asked before a refresh is not shown after it`() {
        val repository = PendingRepository()
        val interactor = ListInteractorImpl(repository)
        val entity = Entity(PagingEntity(mapper, helper))
        var shown = 0
        val view = object : View<Entity> {
            override fun showLoading() = Unit
            override fun showData(entity: Entity) { shown++ }
            override fun showStub(entity: Entity) = Unit
        }

        interactor.firstPage(entity, view)
        repository.answer(0, hasNext = true)
        interactor.nextPage(entity, view)
        // The refresh comes while page 1 is still pending. The late answer for page 1 must not
        // reach the view, so showData stays at the single call made for page 0.
        interactor.refresh(entity, view)
        repository.answer(1, hasNext = false)

        assertEquals(1, shown)
    }
}
