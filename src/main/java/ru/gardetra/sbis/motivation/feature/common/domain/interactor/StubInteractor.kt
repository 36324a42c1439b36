/*
 * Skeleton for interactors that decide the stub entity's state from the combined list states of
 * several entities. getData subscribes to the latest value of every dependency and hands each
 * array to the subclass's handleResult. release disposes that subscription, and refreshAction sets
 * the refresh state to INIT_OR_STUB_REFRESHING.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.interactor

import io.reactivex.Observable
import io.reactivex.disposables.Disposable

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.RefreshStateEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.StubEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.getObservableBackgroundSchedulers

import timber.log.Timber

@FragmentScope
abstract class StubInteractor(
    private val dependency: List<Observable<BaseEntity.ListDataState>>,
    private val refreshEntity: RefreshStateEntity
) : BaseInteractor<StubEntity>() {

    /**
     * Sets the same value the refresh subject starts with, so its subscribers see it again.
     */
    fun refreshAction() = refreshEntity.update(RefreshStateEntity.RefreshType.INIT_OR_STUB_REFRESHING)

    private var subscription: Disposable? = null

    override fun getData(view: View<StubEntity>, entity: StubEntity) {
        val composite = Observable.combineLatest(dependency) { it }
                .compose(getObservableBackgroundSchedulers<Array<Any>>())
                .subscribe(
                        {
                            handleResult(view, entity, it)

                        }, {
                    Timber.e(it)

                })

        subscription = composite
    }

    override fun release() {
        subscription?.dispose()
    }

    /**
     * Receives one array per emission, with values in the same order as dependency.
     */
    abstract fun handleResult(view: View<StubEntity>, entity: StubEntity, os: Array<Any>)
}
