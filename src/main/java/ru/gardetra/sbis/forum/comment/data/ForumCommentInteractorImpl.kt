/*
 * Wraps ForumsController calls in deferred RxJava Observables for the forum comment screen. read
 * and refresh fetch a ForumTheme by UUID and pass it through ForumCommentVMMapper, while the two
 * callback methods register update listeners and emit the Subscription returned by that
 * registration. Every stream is composed with getObservableBackgroundSchedulers from
 * BaseInteractor, and the controller is taken from its DependencyProvider anew inside each
 * callable.
 */
package ru.gardetra.sbis.forum.comment.data

import io.reactivex.Observable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.common.exceptions.LoadDataException
import ru.gardetra.sbis.forums.generated.ForumsController
import ru.gardetra.sbis.forums.generated.OnForumUpdateCallback
import ru.gardetra.sbis.forums.generated.OnForumUpdateFromCloudCallback
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import java.util.UUID

/**
 * Реализация интерактора для работы с экраном комментария форума
 *
 * @property controller зависимость на контроллер форума
 * @property mapper     маппер для преобразования данных
 *
 * @see BaseInteractor
 * @see ForumCommentInteractor
 */
internal class ForumCommentInteractorImpl(
        private val controller: DependencyProvider<ForumsController>,
        private val mapper: ForumCommentVMMapper
) : BaseInteractor(), ForumCommentInteractor {

    /** @SelfDocumented */
    override fun setToolbarRefreshCallback(
            callback: OnForumUpdateCallback,
            themeUuid: UUID
    ): Observable<Subscription> = Observable.fromCallable {
        // fromCallable runs this only when the Observable is subscribed, and again for every new
        // subscriber, so each subscription registers the callback once more.
        controller.get().onForumUpdate(themeUuid).subscribe(callback)
    }
            .compose(getObservableBackgroundSchedulers())

    /** @SelfDocumented */
    override fun startUpdateFromCloud(
            uuid: UUID,
            callback: OnForumUpdateFromCloudCallback
    ): Observable<Subscription> = Observable.fromCallable {
        // Same deferred registration as the toolbar callback, but for updates from the cloud keyed
        // by the given uuid.
        controller.get().onForumUpdateFromCloud(uuid).subscribe(callback)
    }
            .compose(getObservableBackgroundSchedulers())

    /** @SelfDocumented */
    override fun read(uuid: UUID): Observable<ForumCommentVM> {
        return Observable.fromCallable {
            // A null result from the controller becomes a LoadDataException of type
            // NOT_LOADED_YET, which fromCallable delivers as onError instead of emitting a value.
            controller.get().read(uuid) ?: throw LoadDataException(LoadDataException.Type.NOT_LOADED_YET)
        }
                .map(mapper)
                .compose(getObservableBackgroundSchedulers())
    }

    /** @SelfDocumented */
    override fun refresh(uuid: UUID): Observable<ForumCommentVM> {
        return Observable.fromCallable {
            // Unlike read, a null here throws NullPointerException, which also reaches subscribers
            // as onError before the mapper runs.
            controller.get().readRefresh(uuid)!!
        }
                .map(mapper)
                .compose(getObservableBackgroundSchedulers())
    }
}
