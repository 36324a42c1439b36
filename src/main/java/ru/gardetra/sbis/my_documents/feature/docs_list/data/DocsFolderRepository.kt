/*
 * Turns the controller's folder groups into a repository stream: docGroups() is emitted once on
 * subscription, then docGroupsRefresh() after each docGroupRefreshed event, until the subscriber
 * disposes.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.data

import io.reactivex.Observable

import javax.inject.Inject

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.my_documents_archs.data.BaseRepository
import ru.gardetra.sbis.mydoc.generated.DocGroup
import ru.gardetra.sbis.mydoc.generated.DocGroupRefreshedCallback
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController

/**
 * Репозиторий папок. Используется для получения данных о папках из [docGroups].
 */
class DocsFolderRepository @Inject constructor(
    private val controller: DependencyProvider<MyDocumentsController>
) : BaseRepository<List<DocGroup>> {

    /**
     * Each subscriber gets its own controller listener, attached after the first emission and
     * disabled when that stream is cancelled.
     */
    private fun <RESULT : Any> wrapCRUDtoObservable(fetch: () -> RESULT, refresh: () -> RESULT): Observable<RESULT> {
        return Observable.create { emitter ->
            fetch.invoke().run(emitter::onNext)
            // The controller is taken from the provider anew on each subscription and on each
            // fetch or refresh.
            controller.get().docGroupRefreshed().subscribe(object : DocGroupRefreshedCallback() {
                public override fun onEvent() {
                    refresh.invoke().run(emitter::onNext)
                }
            }).let { subscription ->
                emitter.setCancellable { subscription.disable() }
            }
        }
    }

    /** @SelfDocumented */
    override fun getData(): Observable<List<DocGroup>> = wrapCRUDtoObservable(
        fetch = { controller.get().docGroups() },
        refresh = { controller.get().docGroupsRefresh() }
    )
}
