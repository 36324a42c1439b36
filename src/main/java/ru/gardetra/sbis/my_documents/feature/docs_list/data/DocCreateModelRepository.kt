/*
 * Exposes a folder's creation types as an Observable that emits the current list once and then a
 * refreshed list on every typesChanged event from the controller; it never completes by itself.
 */
package ru.gardetra.sbis.my_documents.feature.docs_list.data

import io.reactivex.Observable

import javax.inject.Inject

import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mydoc.generated.CreateModel
import ru.gardetra.sbis.mydoc.generated.MyDocumentsController
import ru.gardetra.sbis.mydoc.generated.TypesChangedCallback

class DocCreateModelRepository @Inject constructor(
    private val controller: DependencyProvider<MyDocumentsController>
) {

    /**
     * fetch runs synchronously on subscribe, before the change listener exists; disposing the
     * stream disables that listener through setCancellable.
     */
    private fun <RESULT : Any> wrapCRUDtoObservable(fetch: () -> RESULT, refresh: () -> RESULT): Observable<RESULT> {
        return Observable.create { emitter ->
            fetch.invoke().run(emitter::onNext)
            controller.get().typesChanged().subscribe(object : TypesChangedCallback() {
                public override fun onEvent() {
                    refresh.invoke().run(emitter::onNext)
                }
            }).let { subscription ->
                emitter.setCancellable { subscription.disable() }
            }
        }
    }

    /**
     * folderId goes unchanged to both the fetch and the refresh call.
     */
    fun getData(folderId: Int = 0): Observable<List<CreateModel>> {
        return wrapCRUDtoObservable(
            fetch = { controller.get().creationTypes(folderId) },
            refresh = { controller.get().creationTypesRefresh(folderId) }
        )
    }
}
