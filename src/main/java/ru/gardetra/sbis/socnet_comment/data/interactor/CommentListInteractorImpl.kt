/*
 * Loads the comment list through the base list command, which maps repository results into adapter
 * items, and adds comment-specific steps around that flow. Fetches subscribe on a single-thread
 * scheduler and deliver on the Android main thread. After each mapping, the themes of unread root
 * comments are marked as read in the repository as a side effect. Separate calls reread given
 * messages for a partial refresh, and look up which delete question applies to one message.
 */
package ru.gardetra.sbis.socnet_comment.data.interactor

import io.reactivex.Observable
import io.reactivex.ObservableTransformer
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentMessage
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.comments.generated.OnDeleteQuestionKind
import ru.gardetra.sbis.common.util.collections.ListUtils
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListCommand
import ru.gardetra.sbis.service.generated.ListResult
import ru.gardetra.sbis.socnet_comment.data.repository.CommentRepository
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentMessageType
import ru.gardetra.sbis.socnet_comment.ui.commentlist.adapter.viewmodel.CommentVM

/**
 * Лоадер для списка комментариев
 *
 * @property repository репозиторий комментариев
 * @param listMapper маппер комментариев
 *
 * @see CommentListInteractor
 * @see CommentRepository
 */
internal class CommentListInteractorImpl(
    private val repository: CommentRepository,
    listMapper: Function<ListResult<CommentMessage, java.util.HashMap<String, String>>, PagedListResult<UniversalBindingItem>>
) : BaseListCommand<UniversalBindingItem, ListResult<CommentMessage, java.util.HashMap<String, String>>, CommentMessageListFilter, Any>(repository, listMapper),
    CommentListInteractor {

    /**
     * @see BaseListCommand.getFetchBackgroundSchedulers
     */
    override fun getFetchBackgroundSchedulers(): ObservableTransformer<PagedListResult<UniversalBindingItem>, PagedListResult<UniversalBindingItem>> =
        ObservableTransformer { upstream ->
            upstream.subscribeOn(Schedulers.single())
                .observeOn(AndroidSchedulers.mainThread())
        }

    /**
     * @see BaseListCommand.getAfterMappingProcessor
     */
    override fun getAfterMappingProcessor(checkErrorMessage: Boolean): Function<PagedListResult<UniversalBindingItem>, PagedListResult<UniversalBindingItem>> =
        Function { mappedResult ->
            val dataList = mappedResult.dataList
            // An empty page skips both the scan and the repository call; either way the result
            // passes through unchanged.
            if (dataList.isNotEmpty()) {
                val notReadThemeUuidList: ArrayList<UUID> = arrayListOf()
                // Only root comments not yet read contribute; answers and non-comment items such
                // as load-more buttons are ignored. For example, a page with two unread roots and
                // one unread answer yields two theme ids.
                dataList.forEach { item ->
                    if (item is CommentVM && item.messageType == CommentMessageType.ROOT && !item.isRead) {
                        notReadThemeUuidList += item.anchor.themeUuid
                    }
                }
                // The repository is called once per page with all collected themes, and not at all
                // if every root was already read.
                if (notReadThemeUuidList.isNotEmpty()) {
                    repository.markThemesAsRead(notReadThemeUuidList)
                }
            }
            // The same mapped result is returned, so marking as read does not change the items
            // shown for this page.
            mappedResult
        }

    /** @SelfDocumented */
    override fun getDeleteQuestionKind(uuid: UUID): Observable<OnDeleteQuestionKind> =
        Observable.fromCallable {
            // Reads a single-element list; if the message is not found, NONE is returned instead
            // of an error.
            val list = repository.read(ListUtils.singletonArrayList(uuid))
            if (list.isNotEmpty()) list[0].onDeleteQuestion else OnDeleteQuestionKind.NONE
        }

    /**
     * Read messages are wrapped in a ListResult with haveMore false and a null third argument so
     * they go through mMapper like a page load. Only the mapped items are kept, as a mutable list,
     * and the work runs on the base class background schedulers.
     */
    override fun refresh(uuidList: ArrayList<UUID>): Observable<MutableList<UniversalBindingItem>> =
        Observable.fromCallable { ListResult<CommentMessage, java.util.HashMap<String, String>>(repository.read(uuidList), false, null) }
            .map(mMapper)
            .map { it.dataList.toMutableList() }
            .compose(getObservableBackgroundSchedulers())
}
