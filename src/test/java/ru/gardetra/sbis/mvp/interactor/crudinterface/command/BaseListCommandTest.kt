/*
 * Checks that BaseListCommand.list calls the repository's list and refresh calls its refresh, each
 * with the given filter, and that both results pass through the mapper. The repository logs each
 * call, so call order and filter can be compared. Rx io and main-thread schedulers are set to
 * trampoline before each test, so blockingFirst completes on the test thread. They are reset after
 * each test.
 */
package ru.gardetra.sbis.mvp.interactor.crudinterface.command

import io.reactivex.android.plugins.RxAndroidPlugins
import io.reactivex.functions.Function
import io.reactivex.plugins.RxJavaPlugins
import io.reactivex.schedulers.Schedulers
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.BaseListRepository
import ru.gardetra.sbis.platform.generated.Subscription

/**
 * Правила [BaseListCommand]: list идёт в выборку с синхронизацией, refresh - из кэша, результат проходит маппер.
 */
class BaseListCommandTest {

    private class Repository : BaseListRepository<List<Int>, String, Unit> {
        val calls = mutableListOf<String>()
        override fun list(filter: String): List<Int> = listOf(1, 2).also { calls += "list:$filter" }
        override fun refresh(filter: String): List<Int> = listOf(3).also { calls += "refresh:$filter" }
        override fun subscribeDataRefreshedEvent(callback: Unit): Subscription = throw UnsupportedOperationException()
    }

    /**
     * Maps integers to their strings and always sets hasMore to true; for example, [1, 2] becomes
     * ["1", "2"] with more pages.
     */
    private val mapper = Function<List<Int>, PagedListResult<String>> { PagedListResult(it.map(Int::toString), true) }

    @Before
    fun setUp() {
        // The handlers must be set before the command subscribes, so that whichever of these
        // schedulers it uses runs its work synchronously.
        RxJavaPlugins.setIoSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setInitMainThreadSchedulerHandler { Schedulers.trampoline() }
        RxAndroidPlugins.setMainThreadSchedulerHandler { Schedulers.trampoline() }
    }

    @After
    fun tearDown() {
        // Resetting keeps the trampoline handlers from leaking into other test classes that share
        // the Rx plugin globals.
        RxJavaPlugins.reset()
        RxAndroidPlugins.reset()
    }

    @Test
    fun `list and refresh go to their repository methods and through the mapper`() {
        val repository = Repository()
        val command = BaseListCommand(repository, mapper)

        val listed = command.list("f").blockingFirst()
        val refreshed = command.refresh("f").blockingFirst()

        // Each repository method is called exactly once, in the order the test subscribed, and
        // always with the filter "f".
        assertEquals(listOf("list:f", "refresh:f"), repository.calls)
        assertEquals(listOf("1", "2"), listed.dataList)
        assertEquals(true, listed.hasMore())
        assertEquals(listOf("3"), refreshed.dataList)
    }
}
