/*
 * Builds the stream of task card items for one tab name. It reads the document from the repository
 * by its UUID and the optional event UUID, maps the result through TaskDetailMapper with that tab
 * name on the io scheduler, and delivers it on the Android main thread.
 */
package ru.gardetra.sbis.document

import io.reactivex.Observable
import io.reactivex.ObservableSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.document.adapter.data.TaskCardItems
import ru.gardetra.sbis.document.decl.repository.DocumentRepository
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.task_common.data.TaskRead

private class FetchItemsFactory(
    private val presenter: DocumentPresenter,
    private val taskRead: TaskRead,
    private val identifiers: TaskIdentifiers
) : (String) -> ObservableSource<out TaskCardItems> {
    override fun invoke(tabName: String): ObservableSource<out TaskCardItems> {
        // The catch covers only exceptions thrown while the chain is built, such as a malformed
        // UUID string, and then builds the items with no task; errors the read emits later reach
        // the subscriber instead.
        return try {
            presenter.docRepostoryCrud.read(
                DocumentRepository.ReadArgs.Uuids(
                    UUID.fromString(taskRead.uuidDoc),
                    identifiers.eventUuid?.let { UUID.fromString(it) }
                )
            ).observeOn(Schedulers.io())
                .toObservable()
                .map(TaskDetailMapper(presenter, taskRead, tabName))
                .observeOn(AndroidSchedulers.mainThread())
        } catch (e: Exception) {
            Observable.fromCallable {
                presenter.prepareTaskDetail(
                    taskRead,
                    null,
                    tabName
                )
            }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
        }
    }
}
