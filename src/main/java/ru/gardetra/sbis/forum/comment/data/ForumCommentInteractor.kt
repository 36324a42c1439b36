package ru.gardetra.sbis.forum.comment.data

import io.reactivex.Observable
import ru.gardetra.sbis.forums.generated.OnForumUpdateCallback
import ru.gardetra.sbis.forums.generated.OnForumUpdateFromCloudCallback
import ru.gardetra.sbis.mvp.interactor.crudinterface.command.ReadObservableCommand
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID

/**
 * Контракт интерактора для работы экрана комментария форума
 *
 * @see [ForumCommentInteractorImpl] - реализация
 */
interface ForumCommentInteractor : ReadObservableCommand<ForumCommentVM> {

    /**
     * Подписка на обновления модели комментария
     *
     * @param callback  коллбэк обновления
     * @param themeUuid уникальный идентификатор обновляемой модели
     * @return поток событий установки коллбэка
     */
    fun setToolbarRefreshCallback(callback: OnForumUpdateCallback, themeUuid: UUID): Observable<Subscription>

    /**
     * Подписка на обновления модели комментария в облаке
     *
     * @param uuid     уникальный идентификатор обновляемой модели
     * @param callback коллбэк обновления из облака
     * @return поток событий установки коллбэка обновления в облаке
     */
    fun startUpdateFromCloud(
            uuid: UUID,
            callback: OnForumUpdateFromCloudCallback
    ): Observable<Subscription>
}
