/*
 * Wraps registration of a mode-update callback with the controller in an Observable that emits the
 * resulting Subscription, passed through the schedulers transformer supplied by BaseInteractor.
 */
package ru.gardetra.sbis.knowledge.knowledgehost.data

import io.reactivex.Observable
import ru.gardetra.sbis.common.data.DependencyProvider
import ru.gardetra.sbis.mvp.interactor.BaseInteractor
import ru.gardetra.sbis.platform.generated.Subscription
import ru.gardetra.sbis.wiki.generated.KnowledgeBaseController
import ru.gardetra.sbis.wiki.generated.OnKbModeUpdateCallback

/**
 * Обозреватель изменений режима отображения базы знаний.
 */
internal class KnowledgeBaseModeObserver(
    private val controller: DependencyProvider<KnowledgeBaseController>
) : BaseInteractor() {

    /**
     * Подписаться на изменения режима базы знаний.
     */
    fun subscribe(callback: OnKbModeUpdateCallback): Observable<Subscription> {
        // fromCallable defers the controller lookup and the registration until subscription, so
        // each new subscriber registers the callback again.
        return Observable.fromCallable { controller.get().onKbModeUpdate().subscribe(callback) }
            .compose(getObservableBackgroundSchedulers())
    }
}
