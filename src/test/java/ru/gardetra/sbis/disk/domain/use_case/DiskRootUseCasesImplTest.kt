/*
 * Feeds DiskRootUseCasesImpl an in-memory RootsApi and collects three lists from getRoots, firing
 * a refresh event after each list. The first list comes from list(), and later ones come from
 * refresh(), whose titles count the refreshes. The expected titles Мои, Мои 1 and Мои 2 therefore
 * show that every event led to a new read.
 */
package ru.gardetra.sbis.disk.domain.use_case

import java.util.UUID
import kotlinx.coroutines.flow.onEach
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.flow.toList
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Test
import ru.gardetra.sbis.disk_roots.generated.DataRefreshedCallback
import ru.gardetra.sbis.disk_roots.generated.DataRefreshedEvent
import ru.gardetra.sbis.disk_roots.generated.RootInfo
import ru.gardetra.sbis.disk_roots.generated.RootsApi
import ru.gardetra.sbis.disk_roots.generated.RootsFilter
import ru.gardetra.sbis.disk_roots.generated.ViewModeTypeEnum
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.service.generated.ListResult

/**
 * Корни диска: список и его обновления по событиям.
 */
class DiskRootUseCasesImplTest {

    @Test
    fun `every data refresh reaches the collector, not only the first`() {
        val api = FakeRootsApi()
        val useCases = DiskRootUseCasesImpl()
        // rootsApi is a lazy delegate, and Kotlin stores it in a field named rootsApi$delegate.
        // The test replaces that field with an already computed Lazy holding the api.
        DiskRootUseCasesImpl::class.java.getDeclaredField("rootsApi\$delegate")
            .apply { isAccessible = true }
            .set(useCases, lazyOf(api))

        // Each list received is followed by one more refresh event.
        val lists = runBlocking {
            // Fails after five seconds instead of hanging if a refresh event is lost.
            withTimeout(5_000) {
                useCases.getRoots()
                    .onEach { api.callback!!.onEvent(HashMap()) }
                    .take(3)
                    .toList()
            }
        }

        assertEquals(listOf(listOf("Мои"), listOf("Мои 1"), listOf("Мои 2")), lists.map { list -> list.map { it.title } })
    }

    /** Отдаёт один корень; каждое обновление меняет его название. */
    private class FakeRootsApi : RootsApi() {
        /**
         * Stored by subscribe; the test invokes it directly to fire a refresh, and the !! there
         * fails if getRoots never subscribed.
         */
        var callback: DataRefreshedCallback? = null
        /**
         * Incremented before use, so the first refresh is titled Мои 1 and the second Мои 2.
         */
        private var refreshes = 0

        override fun dataRefreshed() = object : DataRefreshedEvent() {
            override fun subscribeUnmanaged(cb: DataRefreshedCallback?) = Unit
            // Reports subscriptions only once subscribe has stored a callback.
            override fun hasSubscriptions() = callback != null
            override fun subscribe(cb: DataRefreshedCallback?): Subscription {
                callback = cb
                return object : Subscription() {
                    override fun enable() = Unit
                    override fun disable() = Unit
                }
            }
        }

        override fun list(f: RootsFilter) = ListResult<RootInfo, HashMap<String, String>>(arrayListOf(RootInfo(title = "Мои")))

        override fun refresh(f: RootsFilter) =
            ListResult<RootInfo, HashMap<String, String>>(arrayListOf(RootInfo(title = "Мои ${++refreshes}")))

        override fun getRoot(rootId: String) = TODO()
        override fun getRoot(rootUuid: UUID) = TODO()
        override fun sortsList(rootId: UUID) = TODO()
        override fun getSortInfo(sortId: String) = TODO()
        override fun viewModesList(rootId: UUID) = TODO()
        override fun getViewModeInfo(viewModeId: ViewModeTypeEnum) = TODO()
    }
}
