/*
 * Loads the base documents linked to the current task and turns each one into a list item whose
 * click opens a meeting, a webinar, a web page or a task view. attachView subscribes to the
 * repository's refresh-required event, which reloads from cache, while forceRefresh loads without
 * cache. currentTaskIdentifiers must be set before any load is triggered. Loads share
 * compositeDisposable with the refresh subscription, so onDestroy cancels all of them, whereas
 * detachView removes only the refresh subscription and clears the view, turning later result
 * callbacks into no-ops.
 */
package ru.gardetra.sbis.tasks.ui.basedocs

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.common.rx.plusAssign
import ru.gardetra.sbis.edo_decl.document.TaskIdentifiers
import ru.gardetra.sbis.richtext.converter.TextConverter
import ru.gardetra.sbis.task_common.data.OpenAs
import ru.gardetra.sbis.task_common.repository.BaseDocsRepository
import ru.gardetra.sbis.task_common.task_list.TaskToTaskListItemMapper
import ru.gardetra.sbis.tasks.R
import ru.gardetra.sbis.tasks.repository.base.TasksRepository
import timber.log.Timber

/**
 * Реализация презентера для окна со списком базовых документов.
 *
 * @property currentTaskIdentifiers идентификационные данные задачи.
 * @property tasksRepository репозиторий задач.
 * @property baseDocsRepository репозиторий базовых документов.
 * @property taskToTaskListItemMapper маппер задач в элементы списка задач.
 * @property richTextConverter конвертер текста.
 */
internal class BaseDocsListPresenter @Inject constructor(
    private val tasksRepository: TasksRepository,
    private val baseDocsRepository: BaseDocsRepository,
    private val taskToTaskListItemMapper: TaskToTaskListItemMapper,
    private val richTextConverter: TextConverter
) : BaseDocsListFragmentContract.Presenter {

    override var currentTaskIdentifiers: TaskIdentifiers? = null

    private var view: BaseDocsListFragmentContract.View? = null
    private val compositeDisposable = CompositeDisposable()
    /**
     * Kept apart from the composite so that detachView can drop just this subscription.
     */
    private var refreshDisposable: Disposable? = null

    override fun attachView(view: BaseDocsListFragmentContract.View) {
        this.view = view
        // Kept in compositeDisposable until detachView or onDestroy cancels it.
        compositeDisposable.add(baseDocsRepository.getBaseDocsRefreshRequiredEvent()
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({
                // Refresh events reload with fromCache = true.
                fetchBaseDocs(true)
            }, {
                Timber.e(it)
            }).also { refreshDisposable = it }
        )
    }

    override fun detachView() {
        // CompositeDisposable.remove also disposes the subscription, while loads already in flight
        // stay in the composite.
        refreshDisposable?.let { compositeDisposable.remove(it) }
        refreshDisposable = null
        view = null
    }

    /**
     * A manual refresh uses the default fromCache = false.
     */
    override fun forceRefresh() = fetchBaseDocs()

    override fun onDestroy() {
        // After dispose, anything later added to the composite is disposed at once, so the
        // presenter cannot be reused after this call.
        compositeDisposable.dispose()
    }

    /**
     * Загрузить список базовых документов.
     *
     * @param fromCache признак загрузки данных из кэша.
     */
    private fun fetchBaseDocs(fromCache: Boolean = false) {
        // Throws NullPointerException if currentTaskIdentifiers is null. The mapping runs on the
        // io scheduler because of subscribeOn.
        compositeDisposable += baseDocsRepository.getBaseDocsList(currentTaskIdentifiers!!.docId, fromCache)
            .map { taskList ->
                taskList.map { task ->
                    val taskListItem = taskToTaskListItemMapper
                        .prepareTask(task, richTextConverter, false, false)
                    // Meetings and webinars need a non-null uuid in the item ids; otherwise the
                    // mapping throws and the error branch runs.
                    val actionOnTaskClick = when (task.openAs) {
                        OpenAs.MEETING -> taskListItem.ids.uuid!!.let { uuid -> Runnable { view?.openMeeting(uuid) } }
                        OpenAs.WEBINAR -> taskListItem.ids.uuid!!.let { uuid -> Runnable { view?.openWebinar(uuid) } }
                        // The URL is resolved here, during mapping, not when the item is clicked.
                        OpenAs.UNKNOWN ->
                            tasksRepository.getUrlByUuid(task.uuid).run { Runnable { view?.openDocumentInWebView(this) } }
                        else -> taskListItem.ids.let { ids ->
                            Runnable { view?.openTask(ids, taskListItem.regulationTitle, taskListItem.docType, taskListItem.printingForm) }
                        }
                    }

                    with (taskListItem) {
                        this.actionOnTaskClick = actionOnTaskClick
                        setSwipeMenu(
                            taskToTaskListItemMapper.createMenuItemRead {},
                            taskToTaskListItemMapper.createMenuItemUnread {},
                            taskToTaskListItemMapper.createMenuItemExecute {},
                            true,
                            false
                        )
                        // Every item has its milestone cleared and its attachment frame hidden.
                        milestone.set(null)
                        isAttachmentFrameVisible.set(false)
                    }
                    taskListItem
                }
            }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ items ->
                view?.updateBaseDocs(items)
                view?.setBaseDocsLoadingSucceeded(true)
            }, {
                // On any failure the list gets the error string resource, and loading is reported
                // as failed.
                view?.updateBaseDocs(R.string.tasks_base_docs_error)
                view?.setBaseDocsLoadingSucceeded(false)
                Timber.e(it)
            })
    }
}
