package ru.gardetra.sbis.socnet_comment.data.interactor

import io.reactivex.Observable
import java.util.UUID
import ru.gardetra.sbis.base_components.adapter.universal.UniversalBindingItem
import ru.gardetra.sbis.comments.generated.CommentMessageListFilter
import ru.gardetra.sbis.comments.generated.OnDeleteQuestionKind
import ru.gardetra.sbis.mvp.data.model.PagedListResult
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.BaseListObservableCommand

/**
 *  Интерактор получения списка комментариев
 */
interface CommentListInteractor : BaseListObservableCommand<PagedListResult<UniversalBindingItem>, CommentMessageListFilter, Any> {

    /**
     * Обновить список комментариев по переданным идентификаторам тем комментариев.
     *
     * @param uuidList список идентификаторов тем комментариев.
     *
     * @return измененный список элементов адаптера.
     */
    fun refresh(uuidList: ArrayList<UUID>): Observable<MutableList<UniversalBindingItem>>

    /**
     * Получить тип вопроса при удалении элемента
     *
     * @param uuid идентификатор элемента
     */
    fun getDeleteQuestionKind(uuid: UUID): Observable<OnDeleteQuestionKind>
}
