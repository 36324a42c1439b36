/*
 * Keeps the month toolbar showing the current period. getData follows monthCache on an io thread
 * and, on the main thread, refreshes the toolbar entity's fields from each period and passes it to
 * the view. release disposes the collected subscription.
 */
package ru.gardetra.sbis.motivation.feature.month.domain.interactor.host

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import ru.gardetra.sbis.motivation.feature.common.domain.interactor.BaseInteractor
import ru.gardetra.sbis.motivation.feature.month.domain.boundary.View
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthEntity
import ru.gardetra.sbis.motivation.feature.month.domain.entities.MonthToolbarEntity
import ru.gardetra.sbis.motivation.presentation.ui.host.di.scope.MonthFragmentScope
import ru.gardetra.sbis.motivation.presentation.utils.connect

/**
 * Интерактор для [MonthToolbarEntity]
 */
@MonthFragmentScope
class MonthToolbarInteractor @Inject constructor(
        private val monthEntity: MonthEntity) : BaseInteractor<MonthToolbarEntity>() {

    /**
     * Collects the monthCache subscription so that release can dispose it.
     */
    private val subscriptions = CompositeDisposable()

    override fun release() {
        subscriptions.dispose()
    }

    override fun getData(view: View<MonthToolbarEntity>, entity: MonthToolbarEntity) {
        monthEntity.monthCache
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe { datePeriod ->
                    entity.updateFields(datePeriod)
                    // The view is called again for each new period that the cache emits.
                    view.showData(entity)
                }.connect(subscriptions)
    }
}
