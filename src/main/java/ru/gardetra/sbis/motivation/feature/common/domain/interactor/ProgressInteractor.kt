/*
 * Derives the progress entity's allowed flag from the combined list states of several entities.
 * getData subscribes to the latest value of every dependency and switches to the main thread. On
 * each combination it updates the flag and pushes the entity to the view. release disposes that
 * subscription.
 */
package ru.gardetra.sbis.motivation.feature.common.domain.interactor

import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

import javax.inject.Inject

import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity
import ru.gardetra.sbis.motivation.feature.common.domain.entity.BaseEntity.ListDataState
import ru.gardetra.sbis.motivation.feature.common.domain.entity.ProgressEntity
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.FragmentScope

import timber.log.Timber

@FragmentScope
class ProgressInteractor @Inject constructor(
    private val dependency: List<Observable<BaseEntity.ListDataState>>
) : BaseInteractor<ProgressEntity>() {

    private var subscription: Disposable? = null

    override fun getData(view: View<ProgressEntity>, entity: ProgressEntity) {
        // combineLatest emits only after every source has emitted once, then again on each change,
        // passing the current values as an array.
        val composite = Observable.combineLatest(dependency) { it }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                { handleResult(view, entity, it) },
                { Timber.e(it) }
            )

        subscription = composite
    }

    private fun handleResult(view: View<ProgressEntity>, entity: ProgressEntity, os: Array<Any>) {
        // Example: [INITIAL_STATE, REFRESHING] sets allowed to true and [DATA, EMPTY] sets it to
        // false. [DATA, REFRESHING] matches neither check, so allowed keeps its last value.
        val allNotRefreshing = os.all {
            it == ListDataState.INITIAL_STATE || it == ListDataState.REFRESHING
        }
        val notAllRefreshing = os.all {
            it != ListDataState.REFRESHING
        }
        if (allNotRefreshing) {
            entity.allowed = true
        } else if (notAllRefreshing) {
            entity.allowed = false
        }

        // The view is updated on every emission, even when the flag did not change.
        view.showData(entity)
    }

    override fun release() {
        subscription?.dispose()
    }
}
